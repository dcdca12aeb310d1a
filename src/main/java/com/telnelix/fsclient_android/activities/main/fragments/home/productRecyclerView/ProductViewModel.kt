/*
 * Carries a product, its precomputed button title and the isKG flag for the row's binding, and
 * forwards the button click with the product to the listener if one is set.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView

import androidx.lifecycle.ViewModel

class ProductViewModel(
    val product: ProductModel,
    val listener: ProductRVListener?,
    val buttonTitle: String,
    val isKG: Boolean
) : ViewModel() {

    fun onGetMoneyClick() {
        listener?.onClickGetMoney(product)
    }

}
