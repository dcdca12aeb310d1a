/*
 * Adapter contract: setData replaces items and listener, while updateData adds items.
 */
package com.telnelix.fsclient_android.activities.news.recyclerView

import com.telnelix.fsclient_android.entities.News

interface NewsRVAdapterImpl {

    fun setData(items: List<News>, listener: NewsRVListener)

    fun updateData(items: List<News>)
}
