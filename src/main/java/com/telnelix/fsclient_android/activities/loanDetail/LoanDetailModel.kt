/*
 * Pairs a row type with its payload for the loan detail list.
 */
package com.telnelix.fsclient_android.activities.loanDetail

data class LoanDetailModel(val type: LoanDetailModelType, var data: Any)
