package com.telnelix.fsclient_android.activities.main.fragments.home

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * The installment shops market that the home screen's shop button opens: the page of the server
 * that the BASE_URL extra names.
 */
class AmanotMarketPopupWindowActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra("BASE_URL")?.let(webView::loadUrl)
    }
}
