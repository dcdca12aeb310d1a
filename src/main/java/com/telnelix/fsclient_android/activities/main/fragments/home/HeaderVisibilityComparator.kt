package com.telnelix.fsclient_android.activities.main.fragments.home

import com.telnelix.fsclient_android.entities.UIVisibility

import kotlin.comparisons.compareValues

// Puts the loan list part before all other parts
class HeaderVisibilityComparator : Comparator<UIVisibility> {
        /**
         * compareValues puts false before true, so a loan-list `a` gives a negative result.
         */
        override fun compare(a: UIVisibility, b: UIVisibility): Int =
                compareValues(a.UI_PART != "mc_ui_parts.loan_list", b.UI_PART != "mc_ui_parts.loan_list")

}
