package com.telnelix.fsclient_android.widget

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URISyntaxException

/**
 * Keeps http(s) pages inside the WebView and hands other schemes (tel:, mailto:, intent links) to
 * the apps that handle them.
 */
open class CustomWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        view != null && request != null && open(view, request.url)

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        view != null && url != null && open(view, Uri.parse(url))

    private fun open(view: WebView, uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase()
        if (scheme == "http" || scheme == "https") return false
        try {
            // An intent link carries the target app's intent; only its browsable form is started.
            view.context.startActivity(
                if (scheme == "intent") Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                    .addCategory(Intent.CATEGORY_BROWSABLE).setComponent(null).apply { selector = null }
                else Intent(Intent.ACTION_VIEW, uri)
            )
        } catch (_: ActivityNotFoundException) {
        } catch (_: URISyntaxException) {
        }
        return true
    }
}
