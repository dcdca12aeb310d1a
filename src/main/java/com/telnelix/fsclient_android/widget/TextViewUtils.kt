/*
 * Copies a TextView's text, swaps each URLSpan for a subclass that keeps its URL and range but
 * draws no underline, and sets the copy back.
 */
package com.telnelix.fsclient_android.widget

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

object TextViewUtils {

    /**
     * Replaces every link span of the text with one that opens the same URL but draws no
     * underline.
     */
    @JvmStatic
    fun stripUnderlines(textView: TextView) {
        val text = SpannableString(textView.text)
        // getSpans returns a fixed array, so removing and adding spans in this loop does not
        // change which spans are visited.
        for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(URLSpanNoUnderline(span.url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
    }

    private class URLSpanNoUnderline(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Cleared after super, because super underlines links.
            ds.isUnderlineText = false
        }
    }
}
