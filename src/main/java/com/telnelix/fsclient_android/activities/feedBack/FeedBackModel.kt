/*
 * Display data for one contact row: title, text and icon resource.
 */
package com.telnelix.fsclient_android.activities.feedBack

import androidx.annotation.DrawableRes

data class FeedBackModel(
    val title: String,
    val description: String,
    @DrawableRes val iconDrawable: Int
)
