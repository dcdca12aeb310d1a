/*
 * Operations a header list adapter offers: load items with their listener, or refresh calculator
 * items with new product data.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView

import com.telnelix.fsclient_android.activities.main.fragments.home.HomeModel
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.calc.HeaderInfoCalcModel

interface HeaderInfoRVAdapterImpl {
    fun setData(items: List<HomeModel>, listener: HeaderInfoListener)
    fun updateCalc(prod: HeaderInfoCalcModel)
}
