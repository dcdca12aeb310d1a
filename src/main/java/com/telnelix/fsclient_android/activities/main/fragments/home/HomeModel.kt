/*
 * Pairs an item kind with an untyped payload and its display title.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home

data class HomeModel(
        val type: HeaderInfoModelType,
        var data: Any,
        var title: String)
