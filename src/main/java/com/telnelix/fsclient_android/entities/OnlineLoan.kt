/*
 * Describes an online loan product as a ProductModel: prName returns its name and text3 its
 * description, each empty when null, while the other picture and text hooks return fixed values.
 */
package com.telnelix.fsclient_android.entities

import com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView.ProductModel
import java.io.Serializable

data class OnlineLoan(
    val description: String?,
    val header: String?,
    val max_amount: String?,
    val max_period: String?,
    val min_amount: String?,
    val min_period: String?,
    val name: String?,
    val text_list: List<String>?,
    val mbulak_card_comission: String?,
    val other_card_comission: String?
): ProductModel, Serializable {

    override fun pictureUrl(): String {
        return ""
    }

    override fun prName(): String {
        return this.name ?: ""
    }

    override fun smallPictureUrl(): String {
        return "http://online.loan.img"
    }

    override fun text1(): String {
        return ""
    }

    override fun text2(): String {
        return ""
    }

    override fun text3(): String {
        return this.description ?: ""
    }

    /**
     * Puts a blank line between text_list entries, so [a, b] gives a, a blank line, then b; a null
     * list gives an empty string.
     */
    fun getTextList():String{
        return (text_list ?: listOf()).joinToString("\n\n")
    }

}
