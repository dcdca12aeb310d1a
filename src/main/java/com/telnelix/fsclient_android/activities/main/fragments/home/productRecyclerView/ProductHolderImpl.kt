/*
 * Contract the product adapter relies on to bind any holder to a ProductModel and an optional
 * listener.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView

interface ProductHolderImpl {
    fun bind(
        model: ProductModel,
        listener: ProductRVListener?
    )
}
