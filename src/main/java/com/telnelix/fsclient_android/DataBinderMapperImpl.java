/*
 * Maps Android layout resource ids to the data binding classes for this app's screens, list items
 * and dialogs. The static block fills layoutIdToIndex once at class load, turning each R.layout id
 * into a local index from 1 to 98. getDataBinder looks that index up, splits it into one of two
 * switch groups by fifties, checks the root view's tag string and constructs the matching binding
 * from the given component and view. Tags that begin with layout-sw410dp or layout-sw390dp select
 * an alternative binding class for the same layout id. getLayoutId runs the other way, from a tag
 * string to a layout id, and collectDependencies hands back one extra mapper from the data binding
 * library. Lookups that find nothing return 0 or null rather than throwing, and the static table
 * is the only state the methods share.
 */
package com.telnelix.fsclient_android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingNames;

import com.telnelix.fsclient_android.databinding.ActivityBirthdayDatePickerBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityCardToGetLoanBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityCdsinfoBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityConfirmationEblankBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityConfirmationEmailBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityConfirmationNumberBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityConsentsBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityContactsBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityCountrySelectorBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityCreateOepBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityCreateQuestionBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityDocInfoBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityFaqBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityFaqdetailsBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityGetLoanBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityIdCartScannerBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityInfoBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityLanguagePickerBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityLoanDetailBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityLoanFromAnotherCardBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityLoanHistoryBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityLoanHistoryDetailBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityMainBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityMainPayLoanBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityMyCardsBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityNewMainPayLoanBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityNewsDetailBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityOnbordingBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityOnlineAppDataBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityOnlineLoanConfirmationBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityOnlineLoanDocsBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityOnlineLoanInfoBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityOnlineLoanParamBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityPartnerProgramBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityPayLoanBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityPaymentGraphBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityProductBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityQrNotificationDetailBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityScoreBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivitySelfieCameraBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivitySelfieInfoBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivitySendToFriendBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivitySettingsBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivitySignInBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivitySignUpBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivitySmsConfirmationBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivitySplashNotificationBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivitySuccessIdentBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityTechnicalErrorBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityUnauthMainBindingImpl;
import com.telnelix.fsclient_android.databinding.ActivityUnsuccessIdentBindingImpl;
import com.telnelix.fsclient_android.databinding.ContactsItemBindingImpl;
import com.telnelix.fsclient_android.databinding.DialogBsAgreementBindingImpl;
import com.telnelix.fsclient_android.databinding.DocumentItemBindingImpl;
import com.telnelix.fsclient_android.databinding.EblankItemBindingImpl;
import com.telnelix.fsclient_android.databinding.EdocsItemBindingImpl;
import com.telnelix.fsclient_android.databinding.FaqItemBindingImpl;
import com.telnelix.fsclient_android.databinding.FragmentCardTypePickerBindingImpl;
import com.telnelix.fsclient_android.databinding.FragmentDocDetailBindingImpl;
import com.telnelix.fsclient_android.databinding.FragmentDocPickerBindingImpl;
import com.telnelix.fsclient_android.databinding.FragmentDocumentsBindingImpl;
import com.telnelix.fsclient_android.databinding.FragmentEdocsBindingImpl;
import com.telnelix.fsclient_android.databinding.FragmentFeedBackBindingImpl;
import com.telnelix.fsclient_android.databinding.FragmentHomeBindingImpl;
import com.telnelix.fsclient_android.databinding.FragmentHomeBindingSw410dpImpl;
import com.telnelix.fsclient_android.databinding.FragmentMainNotificationBindingImpl;
import com.telnelix.fsclient_android.databinding.FragmentMapBindingImpl;
import com.telnelix.fsclient_android.databinding.FragmentNewsBindingImpl;
import com.telnelix.fsclient_android.databinding.FragmentNotificationBindingImpl;
import com.telnelix.fsclient_android.databinding.FragmentPhoneCodePickerBindingImpl;
import com.telnelix.fsclient_android.databinding.FragmentPrPickerBindingImpl;
import com.telnelix.fsclient_android.databinding.FragmentProfileBindingImpl;
import com.telnelix.fsclient_android.databinding.FragmentProfileDetailBindingImpl;
import com.telnelix.fsclient_android.databinding.FragmentQrNotificationBindingImpl;
import com.telnelix.fsclient_android.databinding.HeaderInfoItemBindingImpl;
import com.telnelix.fsclient_android.databinding.HeaderInfoItemBindingSw410dpImpl;
import com.telnelix.fsclient_android.databinding.HeaderInfoItemCalcBindingImpl;
import com.telnelix.fsclient_android.databinding.HeaderInfoItemCalcBindingSw410dpImpl;
import com.telnelix.fsclient_android.databinding.HeaderInfoItemStatusBindingImpl;
import com.telnelix.fsclient_android.databinding.HeaderInfoItemStatusBindingSw410dpImpl;
import com.telnelix.fsclient_android.databinding.InfoClientDocItemBindingImpl;
import com.telnelix.fsclient_android.databinding.ItemCardBindingImpl;
import com.telnelix.fsclient_android.databinding.ItemContactBindingImpl;
import com.telnelix.fsclient_android.databinding.ItemDocDetailBindingImpl;
import com.telnelix.fsclient_android.databinding.ItemLoanDocsBindingImpl;
import com.telnelix.fsclient_android.databinding.ItemMyCardsBindingImpl;
import com.telnelix.fsclient_android.databinding.ItemOnboardingBindingImpl;
import com.telnelix.fsclient_android.databinding.ItemPaymentGraphBindingImpl;
import com.telnelix.fsclient_android.databinding.LoanHistoryItemBindingImpl;
import com.telnelix.fsclient_android.databinding.MapAddressesItemBindingImpl;
import com.telnelix.fsclient_android.databinding.NewsItemBindingImpl;
import com.telnelix.fsclient_android.databinding.NotificationItemBindingImpl;
import com.telnelix.fsclient_android.databinding.PasskindsItemBindingImpl;
import com.telnelix.fsclient_android.databinding.PaymentItemBindingImpl;
import com.telnelix.fsclient_android.databinding.PaymentTransferItemBindingImpl;
import com.telnelix.fsclient_android.databinding.PaymentTransferItemBindingSw410dpImpl;
import com.telnelix.fsclient_android.databinding.PaysisItemBindingImpl;
import com.telnelix.fsclient_android.databinding.PaysisItemNewBindingImpl;
import com.telnelix.fsclient_android.databinding.PictureItemBindingImpl;
import com.telnelix.fsclient_android.databinding.PictureItemBindingSw390dpImpl;
import com.telnelix.fsclient_android.databinding.ProductItemBindingImpl;
import com.telnelix.fsclient_android.databinding.ProductItemBindingSw410dpImpl;
import com.telnelix.fsclient_android.databinding.QrNotificationItemBindingImpl;
import com.telnelix.fsclient_android.databinding.SavedCardsItemBindingImpl;
import com.telnelix.fsclient_android.databinding.StoryItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way and reads the same static
 * table; each method can be called in any order after the class has been loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices, one per layout, numbered from 1 in alphabetical order of layout name. 0 is
     * left unused on purpose: SparseIntArray.get returns 0 for a key it does not hold, so 0 can
     * only mean that the layout is not in the table. The number also picks the switch group in
     * getDataBinder through (index - 1) / 50, so any change to a value must keep its case in the
     * group that formula selects, or the layout will fall through and produce null.
     */
    private static final int LAYOUT_ACTIVITYBIRTHDAYDATEPICKER = 1;
    private static final int LAYOUT_ACTIVITYCARDTOGETLOAN = 2;
    private static final int LAYOUT_ACTIVITYCDSINFO = 3;
    private static final int LAYOUT_ACTIVITYCONFIRMATIONEBLANK = 4;
    private static final int LAYOUT_ACTIVITYCONFIRMATIONEMAIL = 5;
    private static final int LAYOUT_ACTIVITYCONFIRMATIONNUMBER = 6;
    private static final int LAYOUT_ACTIVITYCONSENTS = 7;
    private static final int LAYOUT_ACTIVITYCONTACTS = 8;
    private static final int LAYOUT_ACTIVITYCOUNTRYSELECTOR = 9;
    private static final int LAYOUT_ACTIVITYCREATEOEP = 10;
    private static final int LAYOUT_ACTIVITYCREATEQUESTION = 11;
    private static final int LAYOUT_ACTIVITYDOCINFO = 12;
    private static final int LAYOUT_ACTIVITYFAQ = 13;
    private static final int LAYOUT_ACTIVITYFAQDETAILS = 14;
    private static final int LAYOUT_ACTIVITYGETLOAN = 15;
    private static final int LAYOUT_ACTIVITYIDCARTSCANNER = 16;
    private static final int LAYOUT_ACTIVITYINFO = 17;
    private static final int LAYOUT_ACTIVITYLANGUAGEPICKER = 18;
    private static final int LAYOUT_ACTIVITYLOANDETAIL = 19;
    private static final int LAYOUT_ACTIVITYLOANFROMANOTHERCARD = 20;
    private static final int LAYOUT_ACTIVITYLOANHISTORY = 21;
    private static final int LAYOUT_ACTIVITYLOANHISTORYDETAIL = 22;
    private static final int LAYOUT_ACTIVITYMAIN = 23;
    private static final int LAYOUT_ACTIVITYMAINPAYLOAN = 24;
    private static final int LAYOUT_ACTIVITYMYCARDS = 25;
    private static final int LAYOUT_ACTIVITYNEWMAINPAYLOAN = 26;
    private static final int LAYOUT_ACTIVITYNEWSDETAIL = 27;
    /**
     * Spelled as the layout name spells it; the constant, the R.layout entry and the tag string
     * "layout/activity_onbording_0" all have to agree letter for letter for this layout to bind.
     */
    private static final int LAYOUT_ACTIVITYONBORDING = 28;
    private static final int LAYOUT_ACTIVITYONLINEAPPDATA = 29;
    private static final int LAYOUT_ACTIVITYONLINELOANCONFIRMATION = 30;
    private static final int LAYOUT_ACTIVITYONLINELOANDOCS = 31;
    private static final int LAYOUT_ACTIVITYONLINELOANINFO = 32;
    private static final int LAYOUT_ACTIVITYONLINELOANPARAM = 33;
    private static final int LAYOUT_ACTIVITYPARTNERPROGRAM = 34;
    private static final int LAYOUT_ACTIVITYPAYLOAN = 35;
    private static final int LAYOUT_ACTIVITYPAYMENTGRAPH = 36;
    private static final int LAYOUT_ACTIVITYPRODUCT = 37;
    private static final int LAYOUT_ACTIVITYQRNOTIFICATIONDETAIL = 38;
    private static final int LAYOUT_ACTIVITYSCORE = 39;
    private static final int LAYOUT_ACTIVITYSELFIECAMERA = 40;
    private static final int LAYOUT_ACTIVITYSELFIEINFO = 41;
    private static final int LAYOUT_ACTIVITYSENDTOFRIEND = 42;
    private static final int LAYOUT_ACTIVITYSETTINGS = 43;
    /**
     * Sign-up keeps its alphabetical slot at 44, but sign-in does not follow it here; sign-in is
     * numbered 98 at the end of the list, so the constants are no longer in strict alphabetical
     * order.
     */
    private static final int LAYOUT_ACTIVITYSIGNUP = 44;
    private static final int LAYOUT_ACTIVITYSMSCONFIRMATION = 45;
    private static final int LAYOUT_ACTIVITYSPLASHNOTIFICATION = 46;
    private static final int LAYOUT_ACTIVITYSUCCESSIDENT = 47;
    private static final int LAYOUT_ACTIVITYTECHNICALERROR = 48;
    private static final int LAYOUT_ACTIVITYUNAUTHMAIN = 49;
    /**
     * The last index of group 0: (50 - 1) / 50 is 49 / 50, which integer division makes 0, so this
     * layout's case sits in the first inner switch.
     */
    private static final int LAYOUT_ACTIVITYUNSUCCESSIDENT = 50;
    /**
     * The first index of group 1: (51 - 1) / 50 is exactly 1, so this layout and every index after
     * it up to 100 are handled by the second inner switch.
     */
    private static final int LAYOUT_CONTACTSITEM = 51;
    private static final int LAYOUT_DIALOGBSAGREEMENT = 52;
    private static final int LAYOUT_DOCUMENTITEM = 53;
    private static final int LAYOUT_EBLANKITEM = 54;
    private static final int LAYOUT_EDOCSITEM = 55;
    private static final int LAYOUT_FAQITEM = 56;
    private static final int LAYOUT_FRAGMENTCARDTYPEPICKER = 57;
    private static final int LAYOUT_FRAGMENTDOCDETAIL = 58;
    private static final int LAYOUT_FRAGMENTDOCPICKER = 59;
    private static final int LAYOUT_FRAGMENTDOCUMENTS = 60;
    private static final int LAYOUT_FRAGMENTEDOCS = 61;
    private static final int LAYOUT_FRAGMENTFEEDBACK = 62;
    private static final int LAYOUT_FRAGMENTHOME = 63;
    private static final int LAYOUT_FRAGMENTMAINNOTIFICATION = 64;
    private static final int LAYOUT_FRAGMENTMAP = 65;
    private static final int LAYOUT_FRAGMENTNEWS = 66;
    private static final int LAYOUT_FRAGMENTNOTIFICATION = 67;
    private static final int LAYOUT_FRAGMENTPHONECODEPICKER = 68;
    private static final int LAYOUT_FRAGMENTPRPICKER = 69;
    private static final int LAYOUT_FRAGMENTPROFILE = 70;
    private static final int LAYOUT_FRAGMENTPROFILEDETAIL = 71;
    private static final int LAYOUT_FRAGMENTQRNOTIFICATION = 72;
    private static final int LAYOUT_HEADERINFOITEM = 73;
    private static final int LAYOUT_HEADERINFOITEMCALC = 74;
    private static final int LAYOUT_HEADERINFOITEMSTATUS = 75;
    private static final int LAYOUT_INFOCLIENTDOCITEM = 76;
    private static final int LAYOUT_ITEMCARD = 77;
    private static final int LAYOUT_ITEMCONTACT = 78;
    private static final int LAYOUT_ITEMDOCDETAIL = 79;
    private static final int LAYOUT_ITEMLOANDOCS = 80;
    private static final int LAYOUT_ITEMMYCARDS = 81;
    private static final int LAYOUT_ITEMONBOARDING = 82;
    private static final int LAYOUT_ITEMPAYMENTGRAPH = 83;
    private static final int LAYOUT_LOANHISTORYITEM = 84;
    private static final int LAYOUT_MAPADDRESSESITEM = 85;
    private static final int LAYOUT_NEWSITEM = 86;
    private static final int LAYOUT_NOTIFICATIONITEM = 87;
    private static final int LAYOUT_PASSKINDSITEM = 88;
    private static final int LAYOUT_PAYMENTITEM = 89;
    private static final int LAYOUT_PAYMENTTRANSFERITEM = 90;
    private static final int LAYOUT_PAYSISITEM = 91;
    private static final int LAYOUT_PAYSISITEMNEW = 92;
    private static final int LAYOUT_PICTUREITEM = 93;
    private static final int LAYOUT_PRODUCTITEM = 94;
    private static final int LAYOUT_QRNOTIFICATIONITEM = 95;
    private static final int LAYOUT_SAVEDCARDSITEM = 96;
    private static final int LAYOUT_STORYITEM = 97;
    /**
     * Placed after story_item rather than in alphabetical position. Its group is (98 - 1) / 50 =
     * 97 / 50 = 1, so although it is an activity layout its case lives at the end of the second
     * inner switch. Two more indices, 99 and 100, would still land in group 1; 101 would give
     * group 2, which has no case and would return null.
     */
    private static final int LAYOUT_ACTIVITYSIGNIN = 98;

    /**
     * Keys are R.layout resource ids and values are the LAYOUT_ constants above. Both
     * getDataBinder overloads read it, and any layout id not put here yields 0 from get, which
     * those methods treat as a layout this mapper does not know.
     */
    public static final SparseIntArray layoutIdToIndex;

    static {
        // The 97 is only an initial capacity; SparseIntArray grows as put adds keys, so all 98
        // entries that follow are stored. Keys are kept sorted by resource id, so lookups use
        // binary search no matter the order of the put calls.
        layoutIdToIndex = new SparseIntArray(97);
        // Each put pairs one resource id with one index. Each R.layout id appears once in this
        // block; a second put with the same id would replace the first value, not add another
        // entry.
        layoutIdToIndex.put(R.layout.activity_birthday_date_picker, LAYOUT_ACTIVITYBIRTHDAYDATEPICKER);
        layoutIdToIndex.put(R.layout.activity_card_to_get_loan, LAYOUT_ACTIVITYCARDTOGETLOAN);
        layoutIdToIndex.put(R.layout.activity_cdsinfo, LAYOUT_ACTIVITYCDSINFO);
        layoutIdToIndex.put(R.layout.activity_confirmation_eblank, LAYOUT_ACTIVITYCONFIRMATIONEBLANK);
        layoutIdToIndex.put(R.layout.activity_confirmation_email, LAYOUT_ACTIVITYCONFIRMATIONEMAIL);
        layoutIdToIndex.put(R.layout.activity_confirmation_number, LAYOUT_ACTIVITYCONFIRMATIONNUMBER);
        layoutIdToIndex.put(R.layout.activity_consents, LAYOUT_ACTIVITYCONSENTS);
        layoutIdToIndex.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
        layoutIdToIndex.put(R.layout.activity_country_selector, LAYOUT_ACTIVITYCOUNTRYSELECTOR);
        layoutIdToIndex.put(R.layout.activity_create_oep, LAYOUT_ACTIVITYCREATEOEP);
        layoutIdToIndex.put(R.layout.activity_create_question, LAYOUT_ACTIVITYCREATEQUESTION);
        layoutIdToIndex.put(R.layout.activity_doc_info, LAYOUT_ACTIVITYDOCINFO);
        layoutIdToIndex.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
        layoutIdToIndex.put(R.layout.activity_faqdetails, LAYOUT_ACTIVITYFAQDETAILS);
        layoutIdToIndex.put(R.layout.activity_get_loan, LAYOUT_ACTIVITYGETLOAN);
        layoutIdToIndex.put(R.layout.activity_id_cart_scanner, LAYOUT_ACTIVITYIDCARTSCANNER);
        layoutIdToIndex.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
        layoutIdToIndex.put(R.layout.activity_language_picker, LAYOUT_ACTIVITYLANGUAGEPICKER);
        layoutIdToIndex.put(R.layout.activity_loan_detail, LAYOUT_ACTIVITYLOANDETAIL);
        layoutIdToIndex.put(R.layout.activity_loan_from_another_card, LAYOUT_ACTIVITYLOANFROMANOTHERCARD);
        layoutIdToIndex.put(R.layout.activity_loan_history, LAYOUT_ACTIVITYLOANHISTORY);
        layoutIdToIndex.put(R.layout.activity_loan_history_detail, LAYOUT_ACTIVITYLOANHISTORYDETAIL);
        layoutIdToIndex.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdToIndex.put(R.layout.activity_main_pay_loan, LAYOUT_ACTIVITYMAINPAYLOAN);
        layoutIdToIndex.put(R.layout.activity_my_cards, LAYOUT_ACTIVITYMYCARDS);
        layoutIdToIndex.put(R.layout.activity_new_main_pay_loan, LAYOUT_ACTIVITYNEWMAINPAYLOAN);
        layoutIdToIndex.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
        layoutIdToIndex.put(R.layout.activity_onbording, LAYOUT_ACTIVITYONBORDING);
        layoutIdToIndex.put(R.layout.activity_online_app_data, LAYOUT_ACTIVITYONLINEAPPDATA);
        layoutIdToIndex.put(R.layout.activity_online_loan_confirmation, LAYOUT_ACTIVITYONLINELOANCONFIRMATION);
        layoutIdToIndex.put(R.layout.activity_online_loan_docs, LAYOUT_ACTIVITYONLINELOANDOCS);
        layoutIdToIndex.put(R.layout.activity_online_loan_info, LAYOUT_ACTIVITYONLINELOANINFO);
        layoutIdToIndex.put(R.layout.activity_online_loan_param, LAYOUT_ACTIVITYONLINELOANPARAM);
        layoutIdToIndex.put(R.layout.activity_partner_program, LAYOUT_ACTIVITYPARTNERPROGRAM);
        layoutIdToIndex.put(R.layout.activity_pay_loan, LAYOUT_ACTIVITYPAYLOAN);
        layoutIdToIndex.put(R.layout.activity_payment_graph, LAYOUT_ACTIVITYPAYMENTGRAPH);
        layoutIdToIndex.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
        layoutIdToIndex.put(R.layout.activity_qr_notification_detail, LAYOUT_ACTIVITYQRNOTIFICATIONDETAIL);
        layoutIdToIndex.put(R.layout.activity_score, LAYOUT_ACTIVITYSCORE);
        layoutIdToIndex.put(R.layout.activity_selfie_camera, LAYOUT_ACTIVITYSELFIECAMERA);
        layoutIdToIndex.put(R.layout.activity_selfie_info, LAYOUT_ACTIVITYSELFIEINFO);
        layoutIdToIndex.put(R.layout.activity_send_to_friend, LAYOUT_ACTIVITYSENDTOFRIEND);
        layoutIdToIndex.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        // Sign-up and sign-in sit together here in name order, but their values are 44 and 98, so
        // the order of these calls says nothing about the index numbers or the switch group each
        // layout uses.
        layoutIdToIndex.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
        // Maps activity_sign_in to 98, which sends its lookup to group 1 in getDataBinder even
        // though the activity layouts around it all go to group 0.
        layoutIdToIndex.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
        layoutIdToIndex.put(R.layout.activity_sms_confirmation, LAYOUT_ACTIVITYSMSCONFIRMATION);
        layoutIdToIndex.put(R.layout.activity_splash_notification, LAYOUT_ACTIVITYSPLASHNOTIFICATION);
        layoutIdToIndex.put(R.layout.activity_success_ident, LAYOUT_ACTIVITYSUCCESSIDENT);
        layoutIdToIndex.put(R.layout.activity_technical_error, LAYOUT_ACTIVITYTECHNICALERROR);
        layoutIdToIndex.put(R.layout.activity_unauth_main, LAYOUT_ACTIVITYUNAUTHMAIN);
        layoutIdToIndex.put(R.layout.activity_unsuccess_ident, LAYOUT_ACTIVITYUNSUCCESSIDENT);
        layoutIdToIndex.put(R.layout.contacts_item, LAYOUT_CONTACTSITEM);
        layoutIdToIndex.put(R.layout.dialog_bs_agreement, LAYOUT_DIALOGBSAGREEMENT);
        layoutIdToIndex.put(R.layout.document_item, LAYOUT_DOCUMENTITEM);
        layoutIdToIndex.put(R.layout.eblank_item, LAYOUT_EBLANKITEM);
        layoutIdToIndex.put(R.layout.edocs_item, LAYOUT_EDOCSITEM);
        layoutIdToIndex.put(R.layout.faq_item, LAYOUT_FAQITEM);
        layoutIdToIndex.put(R.layout.fragment_card_type_picker, LAYOUT_FRAGMENTCARDTYPEPICKER);
        layoutIdToIndex.put(R.layout.fragment_doc_detail, LAYOUT_FRAGMENTDOCDETAIL);
        layoutIdToIndex.put(R.layout.fragment_doc_picker, LAYOUT_FRAGMENTDOCPICKER);
        layoutIdToIndex.put(R.layout.fragment_documents, LAYOUT_FRAGMENTDOCUMENTS);
        layoutIdToIndex.put(R.layout.fragment_edocs, LAYOUT_FRAGMENTEDOCS);
        layoutIdToIndex.put(R.layout.fragment_feed_back, LAYOUT_FRAGMENTFEEDBACK);
        // One resource id covers both the default and the sw410dp variant of fragment_home; the
        // table cannot tell them apart, and getDataBinder picks the binding class later from the
        // root view's tag.
        layoutIdToIndex.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIdToIndex.put(R.layout.fragment_main_notification, LAYOUT_FRAGMENTMAINNOTIFICATION);
        layoutIdToIndex.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
        layoutIdToIndex.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
        layoutIdToIndex.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        layoutIdToIndex.put(R.layout.fragment_phone_code_picker, LAYOUT_FRAGMENTPHONECODEPICKER);
        layoutIdToIndex.put(R.layout.fragment_pr_picker, LAYOUT_FRAGMENTPRPICKER);
        layoutIdToIndex.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        layoutIdToIndex.put(R.layout.fragment_profile_detail, LAYOUT_FRAGMENTPROFILEDETAIL);
        layoutIdToIndex.put(R.layout.fragment_qr_notification, LAYOUT_FRAGMENTQRNOTIFICATION);
        // header_info_item, header_info_item_calc and header_info_item_status each have an sw410dp
        // variant as well, yet each still gets a single entry here, for the same reason as
        // fragment_home.
        layoutIdToIndex.put(R.layout.header_info_item, LAYOUT_HEADERINFOITEM);
        layoutIdToIndex.put(R.layout.header_info_item_calc, LAYOUT_HEADERINFOITEMCALC);
        layoutIdToIndex.put(R.layout.header_info_item_status, LAYOUT_HEADERINFOITEMSTATUS);
        layoutIdToIndex.put(R.layout.info_client_doc_item, LAYOUT_INFOCLIENTDOCITEM);
        layoutIdToIndex.put(R.layout.item_card, LAYOUT_ITEMCARD);
        layoutIdToIndex.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
        layoutIdToIndex.put(R.layout.item_doc_detail, LAYOUT_ITEMDOCDETAIL);
        layoutIdToIndex.put(R.layout.item_loan_docs, LAYOUT_ITEMLOANDOCS);
        layoutIdToIndex.put(R.layout.item_my_cards, LAYOUT_ITEMMYCARDS);
        layoutIdToIndex.put(R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
        layoutIdToIndex.put(R.layout.item_payment_graph, LAYOUT_ITEMPAYMENTGRAPH);
        layoutIdToIndex.put(R.layout.loan_history_item, LAYOUT_LOANHISTORYITEM);
        layoutIdToIndex.put(R.layout.map_addresses_item, LAYOUT_MAPADDRESSESITEM);
        layoutIdToIndex.put(R.layout.news_item, LAYOUT_NEWSITEM);
        layoutIdToIndex.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
        layoutIdToIndex.put(R.layout.passkinds_item, LAYOUT_PASSKINDSITEM);
        layoutIdToIndex.put(R.layout.payment_item, LAYOUT_PAYMENTITEM);
        // payment_transfer_item also has a default and an sw410dp form under this one id;
        // product_item below is the same, while picture_item's alternative form uses sw390dp
        // instead.
        layoutIdToIndex.put(R.layout.payment_transfer_item, LAYOUT_PAYMENTTRANSFERITEM);
        layoutIdToIndex.put(R.layout.paysis_item, LAYOUT_PAYSISITEM);
        layoutIdToIndex.put(R.layout.paysis_item_new, LAYOUT_PAYSISITEMNEW);
        layoutIdToIndex.put(R.layout.picture_item, LAYOUT_PICTUREITEM);
        layoutIdToIndex.put(R.layout.product_item, LAYOUT_PRODUCTITEM);
        layoutIdToIndex.put(R.layout.qr_notification_item, LAYOUT_QRNOTIFICATIONITEM);
        layoutIdToIndex.put(R.layout.saved_cards_item, LAYOUT_SAVEDCARDSITEM);
        // The last entry; story_item's 97 is the highest alphabetical index, with sign-in's 98
        // beyond it.
        layoutIdToIndex.put(R.layout.story_item, LAYOUT_STORYITEM);
    }

    /**
     * Returns a fresh list on each call holding one new instance of the androidx base adapters
     * mapper, so the data binding framework can consult that mapper as well as this one. Nothing
     * is cached: two calls give two separate lists and two separate mapper objects.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single element added next, so the list does not need to
        // resize.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a binding id number into its name by reading BindingNames.NAMES at that id. The method
     * adds no range check of its own; whatever that get returns for an unknown id is what comes
     * back here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The cast to String means an entry of any other type would end in a ClassCastException at
        // this point instead of reaching the caller.
        String tmpBrId = (String) BindingNames.NAMES.get(localId);
        return tmpBrId;
    }

    /**
     * Finds the binding for a single root view. It returns a new binding for a known layout with a
     * matching tag, throws RuntimeException when a known layout's view has no tag, throws
     * IllegalArgumentException when a known layout's tag matches none of its accepted strings, and
     * returns null when layoutId is not in layoutIdToIndex. A new binding object is built on every
     * successful call.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id absent from the table gives 0 here, the default SparseIntArray.get uses,
        // which is why no LAYOUT_ constant is 0.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Unknown ids skip the whole block, so a view without a tag does not throw for them; the
        // tag check below applies only to layouts this mapper knows.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed to every string comparison below; it is typed
            // Object, so it is not assumed to be a String.
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag is rejected here, before any case is
            // tried, with a RuntimeException rather than the IllegalArgumentException the cases
            // use.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Splits the 1-to-98 range into two groups of fifty to keep each inner switch smaller.
            // Worked through: activity_main is 23, (23 - 1) / 50 = 22 / 50 = 0; fragment_home is
            // 63, 62 / 50 = 1; activity_sign_in is 98, 97 / 50 = 1. The value cannot be negative
            // here because the guard above has already ensured the index is at least 1.
            switch((localizedLayoutId-1)/50) {
                case 0: {
                    // Each case below either returns a binding or throws, so no case falls into
                    // the next one and the breaks between groups are never reached for indices in
                    // the table.
                    switch(localizedLayoutId) {
                        // The pattern every case follows: compare the tag to a fixed string with
                        // equals called on the literal, and build the binding only on an exact
                        // match. A tag of a different type, or a String that differs in any
                        // character, fails the test and leads to the exception on the next branch.
                        case  LAYOUT_ACTIVITYBIRTHDAYDATEPICKER: {
                            if ("layout/activity_birthday_date_picker_0".equals(tag)) {
                                return new ActivityBirthdayDatePickerBindingImpl(component, view);
                            }
                            // The message names the layout and includes the received tag, turned
                            // into text by string concatenation, so a wrong or mismatched tag
                            // shows up in the exception itself.
                            throw new IllegalArgumentException("The tag for activity_birthday_date_picker is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYCARDTOGETLOAN: {
                            if ("layout/activity_card_to_get_loan_0".equals(tag)) {
                                return new ActivityCardToGetLoanBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_card_to_get_loan is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYCDSINFO: {
                            if ("layout/activity_cdsinfo_0".equals(tag)) {
                                return new ActivityCdsinfoBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_cdsinfo is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYCONFIRMATIONEBLANK: {
                            if ("layout/activity_confirmation_eblank_0".equals(tag)) {
                                return new ActivityConfirmationEblankBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_confirmation_eblank is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYCONFIRMATIONEMAIL: {
                            if ("layout/activity_confirmation_email_0".equals(tag)) {
                                return new ActivityConfirmationEmailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_confirmation_email is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYCONFIRMATIONNUMBER: {
                            if ("layout/activity_confirmation_number_0".equals(tag)) {
                                return new ActivityConfirmationNumberBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_confirmation_number is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYCONSENTS: {
                            if ("layout/activity_consents_0".equals(tag)) {
                                return new ActivityConsentsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_consents is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYCONTACTS: {
                            if ("layout/activity_contacts_0".equals(tag)) {
                                return new ActivityContactsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYCOUNTRYSELECTOR: {
                            if ("layout/activity_country_selector_0".equals(tag)) {
                                return new ActivityCountrySelectorBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_country_selector is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYCREATEOEP: {
                            if ("layout/activity_create_oep_0".equals(tag)) {
                                return new ActivityCreateOepBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_create_oep is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYCREATEQUESTION: {
                            if ("layout/activity_create_question_0".equals(tag)) {
                                return new ActivityCreateQuestionBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_create_question is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYDOCINFO: {
                            if ("layout/activity_doc_info_0".equals(tag)) {
                                return new ActivityDocInfoBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_doc_info is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYFAQ: {
                            if ("layout/activity_faq_0".equals(tag)) {
                                return new ActivityFaqBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYFAQDETAILS: {
                            if ("layout/activity_faqdetails_0".equals(tag)) {
                                return new ActivityFaqdetailsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_faqdetails is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYGETLOAN: {
                            if ("layout/activity_get_loan_0".equals(tag)) {
                                return new ActivityGetLoanBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_get_loan is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYIDCARTSCANNER: {
                            if ("layout/activity_id_cart_scanner_0".equals(tag)) {
                                return new ActivityIdCartScannerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_id_cart_scanner is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYINFO: {
                            if ("layout/activity_info_0".equals(tag)) {
                                return new ActivityInfoBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYLANGUAGEPICKER: {
                            if ("layout/activity_language_picker_0".equals(tag)) {
                                return new ActivityLanguagePickerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_language_picker is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYLOANDETAIL: {
                            if ("layout/activity_loan_detail_0".equals(tag)) {
                                return new ActivityLoanDetailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_loan_detail is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYLOANFROMANOTHERCARD: {
                            if ("layout/activity_loan_from_another_card_0".equals(tag)) {
                                return new ActivityLoanFromAnotherCardBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_loan_from_another_card is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYLOANHISTORY: {
                            if ("layout/activity_loan_history_0".equals(tag)) {
                                return new ActivityLoanHistoryBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_loan_history is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYLOANHISTORYDETAIL: {
                            if ("layout/activity_loan_history_detail_0".equals(tag)) {
                                return new ActivityLoanHistoryDetailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_loan_history_detail is invalid. Received: " + tag);
                        }
                        // For example, a root view tagged exactly "layout/activity_main_0" returns
                        // an ActivityMainBindingImpl built from the same component and view; a tag
                        // of "layout/activity_main_1" would throw instead.
                        case  LAYOUT_ACTIVITYMAIN: {
                            if ("layout/activity_main_0".equals(tag)) {
                                return new ActivityMainBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYMAINPAYLOAN: {
                            if ("layout/activity_main_pay_loan_0".equals(tag)) {
                                return new ActivityMainPayLoanBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_main_pay_loan is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYMYCARDS: {
                            if ("layout/activity_my_cards_0".equals(tag)) {
                                return new ActivityMyCardsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_my_cards is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYNEWMAINPAYLOAN: {
                            if ("layout/activity_new_main_pay_loan_0".equals(tag)) {
                                return new ActivityNewMainPayLoanBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_new_main_pay_loan is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYNEWSDETAIL: {
                            if ("layout/activity_news_detail_0".equals(tag)) {
                                return new ActivityNewsDetailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYONBORDING: {
                            if ("layout/activity_onbording_0".equals(tag)) {
                                return new ActivityOnbordingBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_onbording is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYONLINEAPPDATA: {
                            if ("layout/activity_online_app_data_0".equals(tag)) {
                                return new ActivityOnlineAppDataBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_online_app_data is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYONLINELOANCONFIRMATION: {
                            if ("layout/activity_online_loan_confirmation_0".equals(tag)) {
                                return new ActivityOnlineLoanConfirmationBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_online_loan_confirmation is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYONLINELOANDOCS: {
                            if ("layout/activity_online_loan_docs_0".equals(tag)) {
                                return new ActivityOnlineLoanDocsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_online_loan_docs is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYONLINELOANINFO: {
                            if ("layout/activity_online_loan_info_0".equals(tag)) {
                                return new ActivityOnlineLoanInfoBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_online_loan_info is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYONLINELOANPARAM: {
                            if ("layout/activity_online_loan_param_0".equals(tag)) {
                                return new ActivityOnlineLoanParamBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_online_loan_param is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYPARTNERPROGRAM: {
                            if ("layout/activity_partner_program_0".equals(tag)) {
                                return new ActivityPartnerProgramBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_partner_program is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYPAYLOAN: {
                            if ("layout/activity_pay_loan_0".equals(tag)) {
                                return new ActivityPayLoanBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_pay_loan is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYPAYMENTGRAPH: {
                            if ("layout/activity_payment_graph_0".equals(tag)) {
                                return new ActivityPaymentGraphBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_payment_graph is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYPRODUCT: {
                            if ("layout/activity_product_0".equals(tag)) {
                                return new ActivityProductBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYQRNOTIFICATIONDETAIL: {
                            if ("layout/activity_qr_notification_detail_0".equals(tag)) {
                                return new ActivityQrNotificationDetailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_qr_notification_detail is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYSCORE: {
                            if ("layout/activity_score_0".equals(tag)) {
                                return new ActivityScoreBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYSELFIECAMERA: {
                            if ("layout/activity_selfie_camera_0".equals(tag)) {
                                return new ActivitySelfieCameraBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_selfie_camera is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYSELFIEINFO: {
                            if ("layout/activity_selfie_info_0".equals(tag)) {
                                return new ActivitySelfieInfoBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_selfie_info is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYSENDTOFRIEND: {
                            if ("layout/activity_send_to_friend_0".equals(tag)) {
                                return new ActivitySendToFriendBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_send_to_friend is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYSETTINGS: {
                            if ("layout/activity_settings_0".equals(tag)) {
                                return new ActivitySettingsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                        }
                        // Only sign-up is in this first group; the sign-in screen's case is in
                        // group 1 because its index is 98.
                        case  LAYOUT_ACTIVITYSIGNUP: {
                            if ("layout/activity_sign_up_0".equals(tag)) {
                                return new ActivitySignUpBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYSMSCONFIRMATION: {
                            if ("layout/activity_sms_confirmation_0".equals(tag)) {
                                return new ActivitySmsConfirmationBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_sms_confirmation is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYSPLASHNOTIFICATION: {
                            if ("layout/activity_splash_notification_0".equals(tag)) {
                                return new ActivitySplashNotificationBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_splash_notification is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYSUCCESSIDENT: {
                            if ("layout/activity_success_ident_0".equals(tag)) {
                                return new ActivitySuccessIdentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_success_ident is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYTECHNICALERROR: {
                            if ("layout/activity_technical_error_0".equals(tag)) {
                                return new ActivityTechnicalErrorBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_technical_error is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYUNAUTHMAIN: {
                            if ("layout/activity_unauth_main_0".equals(tag)) {
                                return new ActivityUnauthMainBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_unauth_main is invalid. Received: " + tag);
                        }
                        // Index 50 is the highest one this first group handles; the next layout by
                        // number, contacts_item at 51, is found in the second switch.
                        case  LAYOUT_ACTIVITYUNSUCCESSIDENT: {
                            if ("layout/activity_unsuccess_ident_0".equals(tag)) {
                                return new ActivityUnsuccessIdentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_unsuccess_ident is invalid. Received: " + tag);
                        }
                    }
                    // With the table as filled above, every index from 1 to 50 has a case, so
                    // control leaves this group only by a return or a throw. The break would come
                    // into play only for an index in that range without a case, which would then
                    // reach the final return null.
                    break;
                }
                // Handles indices 51 to 100; of these, 51 to 98 are in use and each has a case
                // below.
                case 1: {
                    switch(localizedLayoutId) {
                        // The first case of group 1, for index 51; it follows the same single-tag
                        // pattern as the cases in group 0.
                        case  LAYOUT_CONTACTSITEM: {
                            if ("layout/contacts_item_0".equals(tag)) {
                                return new ContactsItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contacts_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGBSAGREEMENT: {
                            if ("layout/dialog_bs_agreement_0".equals(tag)) {
                                return new DialogBsAgreementBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_bs_agreement is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DOCUMENTITEM: {
                            if ("layout/document_item_0".equals(tag)) {
                                return new DocumentItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for document_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_EBLANKITEM: {
                            if ("layout/eblank_item_0".equals(tag)) {
                                return new EblankItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for eblank_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_EDOCSITEM: {
                            if ("layout/edocs_item_0".equals(tag)) {
                                return new EdocsItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for edocs_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FAQITEM: {
                            if ("layout/faq_item_0".equals(tag)) {
                                return new FaqItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTCARDTYPEPICKER: {
                            if ("layout/fragment_card_type_picker_0".equals(tag)) {
                                return new FragmentCardTypePickerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_card_type_picker is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTDOCDETAIL: {
                            if ("layout/fragment_doc_detail_0".equals(tag)) {
                                return new FragmentDocDetailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_doc_detail is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTDOCPICKER: {
                            if ("layout/fragment_doc_picker_0".equals(tag)) {
                                return new FragmentDocPickerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_doc_picker is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTDOCUMENTS: {
                            if ("layout/fragment_documents_0".equals(tag)) {
                                return new FragmentDocumentsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTEDOCS: {
                            if ("layout/fragment_edocs_0".equals(tag)) {
                                return new FragmentEdocsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_edocs is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTFEEDBACK: {
                            if ("layout/fragment_feed_back_0".equals(tag)) {
                                return new FragmentFeedBackBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
                        }
                        // The only fragment layout with two accepted tags. The default tag is
                        // tested first and the sw410dp tag second; since each test is an exact
                        // match, a given tag can satisfy at most one of them and the order does
                        // not change the result. A root tagged "layout-sw410dp/fragment_home_0"
                        // gets FragmentHomeBindingSw410dpImpl, and any third form of tag throws.
                        case  LAYOUT_FRAGMENTHOME: {
                            if ("layout/fragment_home_0".equals(tag)) {
                                return new FragmentHomeBindingImpl(component, view);
                            }
                            // The layout-sw410dp prefix names the Android resource folder for
                            // screens whose smallest width is at least 410dp, so this branch
                            // builds the binding class written for that folder's version of the
                            // layout.
                            if ("layout-sw410dp/fragment_home_0".equals(tag)) {
                                return new FragmentHomeBindingSw410dpImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTMAINNOTIFICATION: {
                            if ("layout/fragment_main_notification_0".equals(tag)) {
                                return new FragmentMainNotificationBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_main_notification is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTMAP: {
                            if ("layout/fragment_map_0".equals(tag)) {
                                return new FragmentMapBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTNEWS: {
                            if ("layout/fragment_news_0".equals(tag)) {
                                return new FragmentNewsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTNOTIFICATION: {
                            if ("layout/fragment_notification_0".equals(tag)) {
                                return new FragmentNotificationBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTPHONECODEPICKER: {
                            if ("layout/fragment_phone_code_picker_0".equals(tag)) {
                                return new FragmentPhoneCodePickerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_phone_code_picker is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTPRPICKER: {
                            if ("layout/fragment_pr_picker_0".equals(tag)) {
                                return new FragmentPrPickerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_pr_picker is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTPROFILE: {
                            if ("layout/fragment_profile_0".equals(tag)) {
                                return new FragmentProfileBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTPROFILEDETAIL: {
                            if ("layout/fragment_profile_detail_0".equals(tag)) {
                                return new FragmentProfileDetailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_profile_detail is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTQRNOTIFICATION: {
                            if ("layout/fragment_qr_notification_0".equals(tag)) {
                                return new FragmentQrNotificationBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_qr_notification is invalid. Received: " + tag);
                        }
                        // Here the sw410dp tag is tested before the default one, the reverse of
                        // fragment_home; because both tests are exact string matches the order
                        // makes no difference to which binding is returned.
                        case  LAYOUT_HEADERINFOITEM: {
                            if ("layout-sw410dp/header_info_item_0".equals(tag)) {
                                return new HeaderInfoItemBindingSw410dpImpl(component, view);
                            }
                            if ("layout/header_info_item_0".equals(tag)) {
                                return new HeaderInfoItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for header_info_item is invalid. Received: " + tag);
                        }
                        // Same two-tag rule as header_info_item: an sw410dp tag gives
                        // HeaderInfoItemCalcBindingSw410dpImpl, the plain tag gives
                        // HeaderInfoItemCalcBindingImpl, and nothing else is accepted.
                        case  LAYOUT_HEADERINFOITEMCALC: {
                            if ("layout-sw410dp/header_info_item_calc_0".equals(tag)) {
                                return new HeaderInfoItemCalcBindingSw410dpImpl(component, view);
                            }
                            if ("layout/header_info_item_calc_0".equals(tag)) {
                                return new HeaderInfoItemCalcBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for header_info_item_calc is invalid. Received: " + tag);
                        }
                        // The status variant tests the default tag first; as with the other paired
                        // cases, either accepted tag builds its own class and any other tag
                        // reaches the throw.
                        case  LAYOUT_HEADERINFOITEMSTATUS: {
                            if ("layout/header_info_item_status_0".equals(tag)) {
                                return new HeaderInfoItemStatusBindingImpl(component, view);
                            }
                            if ("layout-sw410dp/header_info_item_status_0".equals(tag)) {
                                return new HeaderInfoItemStatusBindingSw410dpImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for header_info_item_status is invalid. Received: " + tag);
                        }
                        case  LAYOUT_INFOCLIENTDOCITEM: {
                            if ("layout/info_client_doc_item_0".equals(tag)) {
                                return new InfoClientDocItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for info_client_doc_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ITEMCARD: {
                            if ("layout/item_card_0".equals(tag)) {
                                return new ItemCardBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ITEMCONTACT: {
                            if ("layout/item_contact_0".equals(tag)) {
                                return new ItemContactBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ITEMDOCDETAIL: {
                            if ("layout/item_doc_detail_0".equals(tag)) {
                                return new ItemDocDetailBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_doc_detail is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ITEMLOANDOCS: {
                            if ("layout/item_loan_docs_0".equals(tag)) {
                                return new ItemLoanDocsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_loan_docs is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ITEMMYCARDS: {
                            if ("layout/item_my_cards_0".equals(tag)) {
                                return new ItemMyCardsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_my_cards is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ITEMONBOARDING: {
                            if ("layout/item_onboarding_0".equals(tag)) {
                                return new ItemOnboardingBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ITEMPAYMENTGRAPH: {
                            if ("layout/item_payment_graph_0".equals(tag)) {
                                return new ItemPaymentGraphBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_payment_graph is invalid. Received: " + tag);
                        }
                        case  LAYOUT_LOANHISTORYITEM: {
                            if ("layout/loan_history_item_0".equals(tag)) {
                                return new LoanHistoryItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for loan_history_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_MAPADDRESSESITEM: {
                            if ("layout/map_addresses_item_0".equals(tag)) {
                                return new MapAddressesItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for map_addresses_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_NEWSITEM: {
                            if ("layout/news_item_0".equals(tag)) {
                                return new NewsItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_NOTIFICATIONITEM: {
                            if ("layout/notification_item_0".equals(tag)) {
                                return new NotificationItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_PASSKINDSITEM: {
                            if ("layout/passkinds_item_0".equals(tag)) {
                                return new PasskindsItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for passkinds_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_PAYMENTITEM: {
                            if ("layout/payment_item_0".equals(tag)) {
                                return new PaymentItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for payment_item is invalid. Received: " + tag);
                        }
                        // One layout id with two binding classes: the default tag builds
                        // PaymentTransferItemBindingImpl and the sw410dp tag builds
                        // PaymentTransferItemBindingSw410dpImpl, both from the same component and
                        // view.
                        case  LAYOUT_PAYMENTTRANSFERITEM: {
                            if ("layout/payment_transfer_item_0".equals(tag)) {
                                return new PaymentTransferItemBindingImpl(component, view);
                            }
                            if ("layout-sw410dp/payment_transfer_item_0".equals(tag)) {
                                return new PaymentTransferItemBindingSw410dpImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for payment_transfer_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_PAYSISITEM: {
                            if ("layout/paysis_item_0".equals(tag)) {
                                return new PaysisItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for paysis_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_PAYSISITEMNEW: {
                            if ("layout/paysis_item_new_0".equals(tag)) {
                                return new PaysisItemNewBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for paysis_item_new is invalid. Received: " + tag);
                        }
                        // This layout's alternative uses the sw390dp folder, not sw410dp, so a tag
                        // beginning "layout-sw410dp/picture_item" matches neither test and ends in
                        // the IllegalArgumentException.
                        case  LAYOUT_PICTUREITEM: {
                            if ("layout-sw390dp/picture_item_0".equals(tag)) {
                                return new PictureItemBindingSw390dpImpl(component, view);
                            }
                            if ("layout/picture_item_0".equals(tag)) {
                                return new PictureItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for picture_item is invalid. Received: " + tag);
                        }
                        // Paired like header_info_item, with the sw410dp tag checked first and the
                        // default tag second.
                        case  LAYOUT_PRODUCTITEM: {
                            if ("layout-sw410dp/product_item_0".equals(tag)) {
                                return new ProductItemBindingSw410dpImpl(component, view);
                            }
                            if ("layout/product_item_0".equals(tag)) {
                                return new ProductItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_QRNOTIFICATIONITEM: {
                            if ("layout/qr_notification_item_0".equals(tag)) {
                                return new QrNotificationItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for qr_notification_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_SAVEDCARDSITEM: {
                            if ("layout/saved_cards_item_0".equals(tag)) {
                                return new SavedCardsItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for saved_cards_item is invalid. Received: " + tag);
                        }
                        // Index 97, the last of the alphabetically numbered layouts.
                        case  LAYOUT_STORYITEM: {
                            if ("layout/story_item_0".equals(tag)) {
                                return new StoryItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for story_item is invalid. Received: " + tag);
                        }
                        // Index 98 lands in this group because (98 - 1) / 50 = 1; if this case
                        // were moved into the first switch it would never be reached and sign-in
                        // lookups would return null.
                        case  LAYOUT_ACTIVITYSIGNIN: {
                            if ("layout/activity_sign_in_0".equals(tag)) {
                                return new ActivitySignInBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
                        }
                    }
                    // As with group 0, every index from 51 to 98 has a case, so this break matters
                    // only for 99 or 100, which the table does not map to today.
                    break;
                }
            }
        }
        // Reached when layoutId is absent from the table, and in principle by an index that has no
        // case; either way the caller gets null, not an exception.
        return null;
    }

    /**
     * Maps a tag string back to its layout resource id through InnerLayoutIdLookup.sKeys. A null
     * tag returns 0 without any lookup, and a tag that the map does not hold also returns 0, so 0
     * covers every failure.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The value is cast to Integer before unboxing; the null check on the next line keeps
        // unboxing from throwing a NullPointerException when the tag is not found.
        Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The overload for a layout whose root is several views. It returns null for a null or empty
     * array and for an unknown layout id. For a known id it throws when the first view has no tag
     * and otherwise still returns null, because none of this mapper's layouts builds a binding
     * from more than one view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before views[0] is read, so a null or empty array cannot cause a
        // NullPointerException or an ArrayIndexOutOfBoundsException below.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other elements are never examined, so they
            // are not checked for tags or for null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, known layout or not, so callers always receive
        // null from this overload.
        return null;
    }
}
