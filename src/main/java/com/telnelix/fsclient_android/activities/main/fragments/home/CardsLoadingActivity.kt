/*
 * Loads the card binding page by POSTing the "options" extra to the "endpoint" extra in a WebView
 * with JavaScript enabled.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home

import android.os.Bundle
import android.webkit.WebView
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.widget.CustomWebViewClient

/**
 * Opens the card processor's binding page: the check's "options" are posted to its "endpoint".
 */
class CardsLoadingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no endpoint there is nothing to post to, so the screen closes before any view is
        // built.
        val endpoint = intent.getStringExtra("endpoint") ?: return finish()
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = CustomWebViewClient()
        setContentView(webView)
        // A missing "options" extra posts an empty body; Kotlin's toByteArray encodes the text as
        // UTF-8.
        webView.postUrl(endpoint, (intent.getStringExtra("options") ?: "").toByteArray())
    }
}
