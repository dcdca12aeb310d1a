/*
 * Serves partner program content as a Serializable ProductModel, returning its fields through the
 * interface getters; no getter reads rules.
 */
package com.telnelix.fsclient_android.entities

import com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView.ProductModel

import java.io.Serializable

data class PartnerProgram(
    val picture_url: String,
    val text_1: String,
    val text_2: String,
    val text_3: String,
    val message_txt: String,
    val rules: List<Rules>,
) : Serializable, ProductModel {
    override fun pictureUrl(): String {
        return picture_url
    }

    /**
     * Returns text_2, the same value as text2().
     */
    override fun prName(): String {
        return text_2
    }

    /**
     * Returns the same picture_url as pictureUrl().
     */
    override fun smallPictureUrl(): String {
        return picture_url
    }

    override fun text1(): String {
        return text_1
    }

    override fun text2(): String {
        return text_2
    }

    override fun text3(): String {
        return text_3
    }
}
