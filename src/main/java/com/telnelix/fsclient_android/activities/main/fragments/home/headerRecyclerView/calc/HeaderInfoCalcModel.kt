/*
 * Product and range values that the calculator item shows. hideButton and replacementText default
 * to 0 and an empty string.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.calc

data class HeaderInfoCalcModel(val monthlyPayment: String, val loanMin: Int, val loanMax: Int, val periodMin: Int, val periodMax: Int, val amount_step: Int, val prId: Int, val prName: String, val hideButton: Int = 0, val replacementText: String = "")
