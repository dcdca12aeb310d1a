/*
 * Loads content into a WebView from data binding. For a URL it enables JavaScript, clears a
 * progress flag once loading reaches 100 percent and posts each URL the page navigates to into a
 * LiveData. For raw HTML it enables JavaScript and prepends a style that scales images and iframes
 * to the view's width.
 */
package com.telnelix.fsclient_android.adapters

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.common.base.Strings
import com.telnelix.fsclient_android.widget.CustomWebViewClient

object WebViewBindingAdapter {

    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    @BindingAdapter("bind:webViewUrl", "bind:progressBar", "bind:result", requireAll = true)
    fun onWebViewUrl(
        mWebView: WebView,
        url: ObservableField<String>?,
        progress: ObservableField<Boolean>?,
        result: MutableLiveData<String>?
    ) {
        // A null field or an empty URL returns before any client is set.
        if (Strings.isNullOrEmpty(url?.get())) {
            return
        }
        mWebView.webViewClient = CustomWebViewClient()
        mWebView.webChromeClient =
            object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Only a full 100 clears the flag; partial progress leaves it as it is.
                    if (newProgress == 100)
                        progress?.set(false)
                }
            }


        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // postValue hands the URL to observers on the main thread, and returning false
                // lets the WebView load the URL itself.
                result?.postValue(url)
                return false
            }
        }

        mWebView.settings.javaScriptEnabled = true
        mWebView.loadUrl(
            url?.get() ?: ""
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    @BindingAdapter("bind:html")
    fun setHtml(
        mWebView: WebView, html: String
    ) {
        mWebView.settings.javaScriptEnabled = true
        // With a null base URL the page is loaded as about:blank.
        mWebView.loadDataWithBaseURL(
            null,
            "<style>img{display: inline;height: auto;max-width: 100%;} iframe{display: inline;height: auto;max-width: 100%;}</style>" + html,
            "text/html",
            "UTF-8",
            null
        )
    }
}
