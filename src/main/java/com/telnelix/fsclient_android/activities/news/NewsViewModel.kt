/*
 * Pages news from one of three API clients into a NewsRVAdapter and exposes the spinner flag,
 * errors and list listeners for binding. Construction loads the first page, and scrolling to the
 * last fully visible row loads the next 30 from the current item count. Pulling to refresh cancels
 * the request, empties the list and starts again at zero. The spinner flag also keeps a second
 * page request from starting while one runs.
 */
package com.telnelix.fsclient_android.activities.news

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telnelix.fsclient_android.activities.news.recyclerView.NewsRVAdapter
import com.telnelix.fsclient_android.activities.news.recyclerView.NewsRVListener
import com.telnelix.fsclient_android.apiClient.additions.RequestNewsApi
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewsViewModel(val listener: NewsRVListener, private val locale: String, private val localeLang: String) : ViewModel() {
    /**
     * Holds only the latest request; each loadNews overwrites it, and the fragment disposes it on
     * final destroy.
     */
    var disposable: Disposable? = null
    val adapter = NewsRVAdapter()
    val errorText = MutableLiveData<Throwable>()
    val progressBarVisibility = ObservableField(false)

    /**
     * Lazy, so only the client for the chosen locale is ever built.
     */
    private val api = lazy { RequestNewsApi.create() }
    private val apiKg = lazy { RequestNewsApi.createKg() }
    private val apiAz = lazy { RequestNewsApi.createAz() }

    init {
        // Pages are appended to an empty list whose row taps go to the screen's listener.
        adapter.setData(emptyList(), listener)
        loadNews(0)
    }

    val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        // Cancels the running page first so that a stale result cannot be appended after the
        // clear.
        disposable?.dispose()
        adapter.clear()
        loadNews(0)
    }

    /**
     * startIndex is the offset of the first item wanted, and each page asks for 30. The locale
     * picks the client and token, and every branch appends the page and hides the spinner on
     * success, or posts the error and hides the spinner on failure.
     */
    fun loadNews(startIndex: Int) {
        progressBarVisibility.set(true)
        when {
            locale == "KG" -> {
                disposable = apiKg.value.getNewsKg(startIndex,30,localeLang, "Bearer ${RequestNewsApi.tokenKg}")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        with(response) {
                            adapter.addData(this)
                            progressBarVisibility.set(false)
                        }
                    },{ error ->
                        errorText.postValue(error)
                        progressBarVisibility.set(false)})
            }
            locale == "AZ" -> {
                // The AZ client is called through getNewsKg, with the AZ token.
                disposable = apiAz.value.getNewsKg(startIndex,30,localeLang, "Bearer ${RequestNewsApi.tokenAz}")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        with(response) {
                            adapter.addData(this)
                            progressBarVisibility.set(false)
                        }
                    },{ error ->
                        errorText.postValue(error)
                        progressBarVisibility.set(false)})
            }
            else -> {
                disposable = api.value.getNews(startIndex,30, "Bearer ${RequestNewsApi.token}")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        with(response) {
                            adapter.addData(this)
                            progressBarVisibility.set(false)
                        }
                    },{ error ->
                        errorText.postValue(error)
                        progressBarVisibility.set(false)})
            }
        }
    }

    // Loads the next page once the last item is fully visible.
    val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val totalPositionCount = recyclerView.layoutManager?.itemCount
            val completeVisibleLastPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            // With 30 items and row 29 fully shown, this loads from offset 30. An empty list
            // reports itemCount 0 and position -1, so it matches and reloads from 0 unless a load
            // is already running.
            if (progressBarVisibility.get() != true &&
                completeVisibleLastPosition == (totalPositionCount?.minus(1) ?: 0)) {
                loadNews(totalPositionCount ?: 0)
            }
        }
    }
}
