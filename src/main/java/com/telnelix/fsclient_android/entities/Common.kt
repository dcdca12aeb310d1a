/*
 * Groups product, contact, city, office, payment, document and story lists with single settings
 * objects in one value. Nullable fields may be absent; score_text and pay_message default to null,
 * and only installment_sale_client can be reassigned.
 */
package com.telnelix.fsclient_android.entities

data class Common(
    val product_list: List <Product>,
    val partner_program: PartnerProgram?,
    val company_phone_list: List <Phone>,
    val company_mail_list: List <Email>,
    val city_list: List <City>,
    val office_list: List <Office>,
    val paysis_projects: List <PaysisProject>,
    val currency_str: String,
    val payment_and_transfer_list: List <PaymentTransfer>,
    val Information_for_clients: List <InfoClientDoc>?,
    val Information_for_partners: List <InfoClientDoc>?,
    val picture_list: List <PictureList>,
    val payment_description: List <AdditionalInfo>?,
    val my_point: List <PictureUrl>?,
    val magazine_list: List <ShopMap>?,
    var installment_sale_client: List<InstallmentSaleClient>?,
    val reliable_client: List<ReliableClient>?,
    val loan_limit: List<Map<String, String>>?,
    val online_loan: List<OnlineLoan>?,
    val ces_description: List<CDSDescription>?,
    val credit_limit_description: CreditLimitDescription?,
    val doc_links: List<DocLinks>?,
    val stories: List<Story>?,
    val calc_settings: CalcSettings?,
    val score_text: String? = null,
    val pay_message: String? = null,
) {
    /**
     * Lowercase alias for Information_for_clients. Both properties would otherwise compile to a
     * getter named getInformation_for_clients, so the JvmName keeps their JVM signatures apart.
     */
    @get:JvmName("informationForClients") val information_for_clients: List<InfoClientDoc>? get() = Information_for_clients
    /**
     * Same kind of alias for Information_for_partners. Neither alias is in the constructor, so
     * they are left out of equals, hashCode, copy and toString.
     */
    @get:JvmName("informationForPartners") val information_for_partners: List<InfoClientDoc>? get() = Information_for_partners
}
