/*
 * Builds a static lookup, once at class initialisation, from string keys of the form "<resource
 * folder>/<layout name>_0" to the matching R.layout ids. The 104 entries cover 97 layouts. Seven
 * of them, such as fragment_home, are entered twice: once under "layout/" and once under a
 * screen-width qualified folder, and both keys give the same id. Nothing in this class reads the
 * map, so callers use layoutIds.get directly.
 */
package com.telnelix.fsclient_android;

import java.util.HashMap;

/**
 * Abstract, and its only member is the static map, so it cannot be instantiated directly and
 * simply holds layoutIds.
 */
public abstract class LayoutIdMap {
  /**
   * Raw, public and mutable, so any code may read or add entries, and get returns null for a key
   * not listed below. HashMap rounds the capacity of 104 up to 128 buckets, which gives a resize
   * threshold of 96 at the default 0.75 load factor. The 104 puts pass that threshold, so the
   * table grows once, to 256, inside the static block. Class-initialisation rules make these puts
   * visible to every thread, but later writes would need outside synchronisation.
   */
  public static final HashMap layoutIds = new HashMap(104);
  static {
    // Each value is an R.layout int boxed to Integer. Every key ends in "_0", so a lookup must
    // build the key with that suffix, for example "layout/activity_main_0" rather than
    // "activity_main".
    layoutIds.put("layout/activity_birthday_date_picker_0", R.layout.activity_birthday_date_picker);
    layoutIds.put("layout/activity_card_to_get_loan_0", R.layout.activity_card_to_get_loan);
    layoutIds.put("layout/activity_cdsinfo_0", R.layout.activity_cdsinfo);
    layoutIds.put("layout/activity_confirmation_eblank_0", R.layout.activity_confirmation_eblank);
    layoutIds.put("layout/activity_confirmation_email_0", R.layout.activity_confirmation_email);
    layoutIds.put("layout/activity_confirmation_number_0", R.layout.activity_confirmation_number);
    layoutIds.put("layout/activity_consents_0", R.layout.activity_consents);
    layoutIds.put("layout/activity_contacts_0", R.layout.activity_contacts);
    layoutIds.put("layout/activity_country_selector_0", R.layout.activity_country_selector);
    layoutIds.put("layout/activity_create_oep_0", R.layout.activity_create_oep);
    layoutIds.put("layout/activity_create_question_0", R.layout.activity_create_question);
    layoutIds.put("layout/activity_doc_info_0", R.layout.activity_doc_info);
    layoutIds.put("layout/activity_faq_0", R.layout.activity_faq);
    layoutIds.put("layout/activity_faqdetails_0", R.layout.activity_faqdetails);
    layoutIds.put("layout/activity_get_loan_0", R.layout.activity_get_loan);
    layoutIds.put("layout/activity_id_cart_scanner_0", R.layout.activity_id_cart_scanner);
    layoutIds.put("layout/activity_info_0", R.layout.activity_info);
    layoutIds.put("layout/activity_language_picker_0", R.layout.activity_language_picker);
    layoutIds.put("layout/activity_loan_detail_0", R.layout.activity_loan_detail);
    layoutIds.put("layout/activity_loan_from_another_card_0", R.layout.activity_loan_from_another_card);
    layoutIds.put("layout/activity_loan_history_0", R.layout.activity_loan_history);
    layoutIds.put("layout/activity_loan_history_detail_0", R.layout.activity_loan_history_detail);
    layoutIds.put("layout/activity_main_0", R.layout.activity_main);
    layoutIds.put("layout/activity_main_pay_loan_0", R.layout.activity_main_pay_loan);
    layoutIds.put("layout/activity_my_cards_0", R.layout.activity_my_cards);
    layoutIds.put("layout/activity_new_main_pay_loan_0", R.layout.activity_new_main_pay_loan);
    layoutIds.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
    layoutIds.put("layout/activity_onbording_0", R.layout.activity_onbording);
    layoutIds.put("layout/activity_online_app_data_0", R.layout.activity_online_app_data);
    layoutIds.put("layout/activity_online_loan_confirmation_0", R.layout.activity_online_loan_confirmation);
    layoutIds.put("layout/activity_online_loan_docs_0", R.layout.activity_online_loan_docs);
    layoutIds.put("layout/activity_online_loan_info_0", R.layout.activity_online_loan_info);
    layoutIds.put("layout/activity_online_loan_param_0", R.layout.activity_online_loan_param);
    layoutIds.put("layout/activity_partner_program_0", R.layout.activity_partner_program);
    layoutIds.put("layout/activity_pay_loan_0", R.layout.activity_pay_loan);
    layoutIds.put("layout/activity_payment_graph_0", R.layout.activity_payment_graph);
    layoutIds.put("layout/activity_product_0", R.layout.activity_product);
    layoutIds.put("layout/activity_qr_notification_detail_0", R.layout.activity_qr_notification_detail);
    layoutIds.put("layout/activity_score_0", R.layout.activity_score);
    layoutIds.put("layout/activity_selfie_camera_0", R.layout.activity_selfie_camera);
    layoutIds.put("layout/activity_selfie_info_0", R.layout.activity_selfie_info);
    layoutIds.put("layout/activity_send_to_friend_0", R.layout.activity_send_to_friend);
    layoutIds.put("layout/activity_settings_0", R.layout.activity_settings);
    layoutIds.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
    layoutIds.put("layout/activity_sms_confirmation_0", R.layout.activity_sms_confirmation);
    layoutIds.put("layout/activity_splash_notification_0", R.layout.activity_splash_notification);
    layoutIds.put("layout/activity_success_ident_0", R.layout.activity_success_ident);
    layoutIds.put("layout/activity_technical_error_0", R.layout.activity_technical_error);
    layoutIds.put("layout/activity_unauth_main_0", R.layout.activity_unauth_main);
    layoutIds.put("layout/activity_unsuccess_ident_0", R.layout.activity_unsuccess_ident);
    // From here on no key starts with activity_. The order of the puts has no effect on lookups,
    // because HashMap does not keep insertion order.
    layoutIds.put("layout/contacts_item_0", R.layout.contacts_item);
    layoutIds.put("layout/dialog_bs_agreement_0", R.layout.dialog_bs_agreement);
    layoutIds.put("layout/document_item_0", R.layout.document_item);
    layoutIds.put("layout/eblank_item_0", R.layout.eblank_item);
    layoutIds.put("layout/edocs_item_0", R.layout.edocs_item);
    layoutIds.put("layout/faq_item_0", R.layout.faq_item);
    layoutIds.put("layout/fragment_card_type_picker_0", R.layout.fragment_card_type_picker);
    layoutIds.put("layout/fragment_doc_detail_0", R.layout.fragment_doc_detail);
    layoutIds.put("layout/fragment_doc_picker_0", R.layout.fragment_doc_picker);
    layoutIds.put("layout/fragment_documents_0", R.layout.fragment_documents);
    layoutIds.put("layout/fragment_edocs_0", R.layout.fragment_edocs);
    layoutIds.put("layout/fragment_feed_back_0", R.layout.fragment_feed_back);
    // fragment_home has two keys, this plain "layout/" one and the "layout-sw410dp/" one on the
    // next line, and both return R.layout.fragment_home. So the map cannot be inverted to recover
    // a unique key from an id.
    layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
    layoutIds.put("layout-sw410dp/fragment_home_0", R.layout.fragment_home);
    layoutIds.put("layout/fragment_main_notification_0", R.layout.fragment_main_notification);
    layoutIds.put("layout/fragment_map_0", R.layout.fragment_map);
    layoutIds.put("layout/fragment_news_0", R.layout.fragment_news);
    layoutIds.put("layout/fragment_notification_0", R.layout.fragment_notification);
    layoutIds.put("layout/fragment_phone_code_picker_0", R.layout.fragment_phone_code_picker);
    layoutIds.put("layout/fragment_pr_picker_0", R.layout.fragment_pr_picker);
    layoutIds.put("layout/fragment_profile_0", R.layout.fragment_profile);
    layoutIds.put("layout/fragment_profile_detail_0", R.layout.fragment_profile_detail);
    layoutIds.put("layout/fragment_qr_notification_0", R.layout.fragment_qr_notification);
    // Here the qualified key comes before the plain one, the reverse of fragment_home above.
    // Either order gives the same map, because the two keys differ.
    layoutIds.put("layout-sw410dp/header_info_item_0", R.layout.header_info_item);
    layoutIds.put("layout/header_info_item_0", R.layout.header_info_item);
    layoutIds.put("layout-sw410dp/header_info_item_calc_0", R.layout.header_info_item_calc);
    layoutIds.put("layout/header_info_item_calc_0", R.layout.header_info_item_calc);
    layoutIds.put("layout/header_info_item_status_0", R.layout.header_info_item_status);
    layoutIds.put("layout-sw410dp/header_info_item_status_0", R.layout.header_info_item_status);
    layoutIds.put("layout/info_client_doc_item_0", R.layout.info_client_doc_item);
    layoutIds.put("layout/item_card_0", R.layout.item_card);
    layoutIds.put("layout/item_contact_0", R.layout.item_contact);
    layoutIds.put("layout/item_doc_detail_0", R.layout.item_doc_detail);
    layoutIds.put("layout/item_loan_docs_0", R.layout.item_loan_docs);
    layoutIds.put("layout/item_my_cards_0", R.layout.item_my_cards);
    layoutIds.put("layout/item_onboarding_0", R.layout.item_onboarding);
    layoutIds.put("layout/item_payment_graph_0", R.layout.item_payment_graph);
    layoutIds.put("layout/loan_history_item_0", R.layout.loan_history_item);
    layoutIds.put("layout/map_addresses_item_0", R.layout.map_addresses_item);
    layoutIds.put("layout/news_item_0", R.layout.news_item);
    layoutIds.put("layout/notification_item_0", R.layout.notification_item);
    layoutIds.put("layout/passkinds_item_0", R.layout.passkinds_item);
    layoutIds.put("layout/payment_item_0", R.layout.payment_item);
    layoutIds.put("layout-sw410dp/payment_transfer_item_0", R.layout.payment_transfer_item);
    layoutIds.put("layout/payment_transfer_item_0", R.layout.payment_transfer_item);
    layoutIds.put("layout/paysis_item_0", R.layout.paysis_item);
    layoutIds.put("layout/paysis_item_new_0", R.layout.paysis_item_new);
    // picture_item is the only entry qualified with sw390dp rather than sw410dp, so the key
    // "layout-sw410dp/picture_item_0" would not be found.
    layoutIds.put("layout-sw390dp/picture_item_0", R.layout.picture_item);
    layoutIds.put("layout/picture_item_0", R.layout.picture_item);
    layoutIds.put("layout-sw410dp/product_item_0", R.layout.product_item);
    layoutIds.put("layout/product_item_0", R.layout.product_item);
    layoutIds.put("layout/qr_notification_item_0", R.layout.qr_notification_item);
    layoutIds.put("layout/saved_cards_item_0", R.layout.saved_cards_item);
    // Last of the 104 puts. Once the map holds more than 192 entries (256 × 0.75), the table would
    // grow again, from 256 to 512 buckets.
    layoutIds.put("layout/story_item_0", R.layout.story_item);
  }
}
