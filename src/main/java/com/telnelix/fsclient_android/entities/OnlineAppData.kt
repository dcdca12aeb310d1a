/*
 * Carries an online application's figures, error text and optional payment rows, all nullable;
 * @Parcelize generates the Parcelable code, and each payment row is Serializable, so the list can
 * be parcelled.
 */
package com.telnelix.fsclient_android.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineAppData(
    val amount: Int?,
    val base_percent_rate: Int?,
    val error_text: String?,
    val first_payment_date: String?,
    val is_loyal: Int?,
    val kommission: Int?,
    val monthly_payment: Int?,
    val pay_day: Int?,
    val payments: List<OnlineAppDataPayment>?,
    val percent_rate: Int?,
    val percent_rate_info: String?,
    val period: Int?,
    val card_pan_hiden: String?
):Parcelable
