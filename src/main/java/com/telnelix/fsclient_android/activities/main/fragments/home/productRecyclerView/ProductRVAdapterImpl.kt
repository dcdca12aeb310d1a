/*
 * Single entry point for giving the product adapter its items and its click listener together.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView

interface ProductRVAdapterImpl {
    fun setData(items: List<ProductModel>, listener: ProductRVListener)
}
