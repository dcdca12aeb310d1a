/*
 * Reports a click on a product row's main button with the ProductModel behind that row.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView

interface ProductRVListener{

    fun onClickGetMoney(product: ProductModel)

}
