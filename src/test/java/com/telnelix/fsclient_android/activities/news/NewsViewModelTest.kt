package com.telnelix.fsclient_android.activities.news

import android.app.Application
import com.telnelix.fsclient_android.activities.BackendSession
import com.telnelix.fsclient_android.activities.news.recyclerView.NewsRVListener
import com.telnelix.fsclient_android.entities.News
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsViewModelTest {
    private val session = BackendSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun firstPageLoadsAndRefreshReloadsIt() {
        val listener = object : NewsRVListener {
            override fun onItemClick(news: News) {}
        }
        val model = NewsViewModel(listener, "", "ru")
        session.waitFor { model.progressBarVisibility.get() == false && model.adapter.itemCount > 0 }
        val first = model.adapter.itemCount
        assertTrue(first in 1..30)

        model.onRefreshListener.onRefresh()
        session.waitFor { model.progressBarVisibility.get() == false }
        assertEquals(first, model.adapter.itemCount)
    }
}
