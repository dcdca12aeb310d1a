/*
 * Summarises QR payments for one name as a count and a summed amount, both rendered as text for
 * display, plus error text; Serializable so it can be passed whole.
 */
package com.telnelix.fsclient_android.entities

import com.telnelix.fsclient_android.utilities.Constants
import java.io.Serializable

data class QRNotification(
    val COUNT_IQP_ID:Int,
    val CS_NAME:String,
    val ERR_TEXT:String,
    val SUM_IQP_AMOUNT:Int,
):Serializable {
    /**
     * Uses the same BASE_URL suffix rule as QRCheck.
     */
    fun amount():String{
        return SUM_IQP_AMOUNT.toString()+" ${when (Constants.BASE_URL) {
            "https://kg.server.example:7087" -> {
                " сом"
            }
            "https://kz.server.example" -> {
                " тенге"
            }
            else -> {
                " руб."
            }
        } }"
    }

    fun count():String{
        return COUNT_IQP_ID.toString()
    }
}
