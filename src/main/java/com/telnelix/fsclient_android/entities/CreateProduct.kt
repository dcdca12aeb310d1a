/*
 * Pairs a nullable MyProduct with nullable count, discount and sum integers.
 */
package com.telnelix.fsclient_android.entities

data class CreateProduct(
        var product: MyProduct?,
        var count: Int?,
        var discount: Int?,
        var sum: Int?
)
