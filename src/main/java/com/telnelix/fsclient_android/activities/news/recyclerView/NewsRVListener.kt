/*
 * Callback that receives the News item of a clicked row.
 */
package com.telnelix.fsclient_android.activities.news.recyclerView

import com.telnelix.fsclient_android.entities.News

interface NewsRVListener {

    fun onItemClick(news: News)
}
