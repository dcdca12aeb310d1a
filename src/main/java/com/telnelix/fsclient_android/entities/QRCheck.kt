/*
 * Holds one QR payment check, Serializable so it can be passed whole, and turns its integer
 * amounts into display text with a currency suffix chosen by matching Constants.BASE_URL, falling
 * back to the else suffix for any other URL.
 */
package com.telnelix.fsclient_android.entities

import com.telnelix.fsclient_android.utilities.Constants
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

data class QRCheck(
    val IQP_AMOUNT:Int,
    val IQP_CHECK_NUMBER:String,
    val IQP_DATETIME:Long,
    val IQP_FEE:Int,
    val IQP_STATE_STR:String,
    val PAYM_METHOD:String,
    val TO_PAY:Int,
    val TSP_NAME:String

):Serializable {
    /**
     * The suffix is chosen on each call, e.g. IQP_AMOUNT 150 with an unmatched URL gives "150", a
     * space, then " руб.".
     */
    fun amount():String{
        return IQP_AMOUNT.toString()+" ${when (Constants.BASE_URL) {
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

    fun date():String{
        // IQP_DATETIME is read as epoch milliseconds and formatted in the device's default time
        // zone, so the same value can print different hours on different devices.
        val d=Date(IQP_DATETIME)
        return SimpleDateFormat("dd.MM.yyyy в HH:mm").format(d)
    }

    fun fee():String{
        return IQP_FEE.toString()+" ${when (Constants.BASE_URL) {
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

    /**
     * Uses the same suffix rule as amount(), applied to TO_PAY.
     */
    fun toPay():String{
        return TO_PAY.toString()+" ${when (Constants.BASE_URL) {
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
}
