/*
 * Loan detail row kinds. valueOf maps ordinal 0 or 1 back and throws for any other number.
 */
package com.telnelix.fsclient_android.activities.loanDetail

enum class LoanDetailModelType {
    PAYMENT, DOCUMENTS;

    companion object {
        fun valueOf(value: Int): LoanDetailModelType =
            LoanDetailModelType.values().first { it.ordinal == value }
    }
}
