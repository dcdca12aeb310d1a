/*
 * Accessors any product list item supplies: a name, two picture URLs and three texts.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView

interface ProductModel{
    fun prName(): String
    fun pictureUrl(): String
    fun smallPictureUrl(): String
    fun text1(): String
    fun text2(): String
    fun text3(): String
}
