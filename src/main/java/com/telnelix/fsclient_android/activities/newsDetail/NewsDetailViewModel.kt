/*
 * Holds the displayed News and emits backAction with a null value when onBackClick is called.
 */
package com.telnelix.fsclient_android.activities.newsDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.entities.News

class NewsDetailViewModel(
    val news: News
) : ViewModel() {

    val backAction = MutableLiveData<Void>()

    fun onBackClick() {
        backAction.value = null
    }
}
