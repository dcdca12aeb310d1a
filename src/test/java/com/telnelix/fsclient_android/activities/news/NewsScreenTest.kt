package com.telnelix.fsclient_android.activities.news

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.activities.main.mainFromSplash
import com.telnelix.fsclient_android.activities.main.shownTab
import com.telnelix.fsclient_android.activities.main.signedIn
import com.telnelix.fsclient_android.activities.main.views
import com.telnelix.fsclient_android.activities.newsDetail.NewsDetailActivity
import com.telnelix.fsclient_android.databinding.ActivityNewsDetailBindingImpl
import com.telnelix.fsclient_android.databinding.NewsItemBinding
import com.telnelix.fsclient_android.entities.News
import com.telnelix.fsclient_android.generated.callback.OnClickListener
import com.telnelix.fsclient_android.installment.rowView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * "All news" on the home tab opens the news list, filled from the news service; a tapped
 * item opens its detail page, whose back button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class NewsScreenTest {
    private val session = signedIn("996700171717")

    @After
    fun tearDown() = session.stop()

    @Test
    fun allNewsListOpensTheDetail() {
        val main = mainFromSplash()
        val home = main.shownTab() as HomeFragment
        // "All news" is the home view whose tap goes to the model's onAllNewsClick.
        home.binding.root.views().single { shadowOf(it).onClickListener is OnClickListener }.performClick()
        val all = shadowOf(main).nextStartedActivity
        assertEquals(NewsActivity::class.java.name, all.component!!.className)

        val newsScreen = Robolectric.buildActivity(NewsActivity::class.java, all).setup().get()
        val list = newsScreen.binding.root.views().filterIsInstance<RecyclerView>().single()
        session.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.adapter!!.itemCount in 1..30)
        DataBindingUtil.getBinding<NewsItemBinding>(rowView(list, 0))!!.newsItemClick.performClick()

        val open = shadowOf(newsScreen).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, open.component!!.className)
        val news = open.getSerializableExtra("news") as News
        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java, open).setup().get()
        val binding = detail.binding as ActivityNewsDetailBindingImpl
        assertEquals(news.title, binding.titleTextView.text.toString())
        // The news text is the page under the title and date, with room to show.
        assertTrue(shadowOf(binding.webView).lastLoadDataWithBaseURL.data.contains(news.full_description))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // (Robolectric lays out no WebView frame: its measured height is the room the screen gives it.)
        assertTrue(binding.webView.measuredHeight > 0)
        binding.backButton.performClick()
        assertTrue(detail.isFinishing)
    }
}
