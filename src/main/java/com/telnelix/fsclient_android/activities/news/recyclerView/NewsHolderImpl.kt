/*
 * Binds one News item and its optional click listener to a row.
 */
package com.telnelix.fsclient_android.activities.news.recyclerView

import com.telnelix.fsclient_android.entities.News

interface NewsHolderImpl {

    fun bind(model: News, listener: NewsRVListener?)
}
