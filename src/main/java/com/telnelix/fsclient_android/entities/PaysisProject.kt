/*
 * Describes one payment option by its code, mapping that code to a drawable logo and to a
 * payment-method string. is_checked is a var, so selection can change on the same object.
 */
package com.telnelix.fsclient_android.entities

import com.telnelix.fsclient_android.R

data class PaysisProject(

    val code: String?,
    val text: String?,
    val title: String?,
    var is_checked: Int?
) {

    /**
     * Matching is case-sensitive; null, unknown codes and "Visa/Mastercard" all get
     * paysis_default.
     */
    fun getIcon(): Int {
        return when (code) {
            "Elsom" -> R.drawable.elsom_logo
            "elcart" -> R.drawable.elcart_logo
            "elqr" -> R.drawable.elqr_logo
            "Megapay" -> R.drawable.megapay_logo
            "Balance" -> R.drawable.balance_logo
            "MBank" -> R.drawable.mbank_logo
            "ODengi" -> R.drawable.odengi_logo
            else -> R.drawable.paysis_default
        }
    }

    fun isSelected(): Boolean{
        // Only 1 means selected; null, 0 or any other number gives false.
        return when(is_checked){
            1 -> true
            else -> false
        }
    }

    fun paymentMethod(): String{
        // Several codes share a method: Elsom, Megapay and ODengi all give "wallet". Null or
        // unknown codes fall back to "elcard".
        return when(code){
            "Elsom" -> "wallet"
            "elcart" -> "elcard"
            "elqr" -> "elqr"
            "Megapay" -> "wallet"
            "Balance" -> "mobile_commerce"
            "MBank" -> "internetbank"
            "ODengi" -> "wallet"
            "Visa/Mastercard" -> "bankcard"
            else -> "elcard"
        }
    }
}
