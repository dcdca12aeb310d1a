/*
 * Binding helpers for TextView: a strike-through toggle driven by an int, a tint applied to
 * compound drawables with an optional end icon, and HTML text rendered with clickable links. Each
 * helper writes to the view directly at bind time.
 */
package com.telnelix.fsclient_android.adapters

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.telnelix.fsclient_android.widget.TextViewUtils

object TextViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("bind:crossedOut")
    fun setCrossedOutText(textView: TextView, isCrossedOut: Int) {
        // A value of 0 sets the paint flags to strike-through alone; any other value sets them to
        // 0.
        if (isCrossedOut == 0) {
            textView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            textView.paintFlags = 0
        }
    }

    @JvmStatic
    @BindingAdapter("bind:drawableTint", "bind:icon")
    fun setDrawableTint(textView: TextView, drawableTint: Int, icon: Drawable?) {
        // A given icon goes in the right slot and clears the other three; with null, the drawables
        // already on the view are kept and only retinted.
        if (icon != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        }
        for (item in textView.compoundDrawables) {
            // SRC_IN keeps each drawable's shape and fills it with the tint colour.
            item?.colorFilter = PorterDuffColorFilter(drawableTint, PorterDuff.Mode.SRC_IN)
        }
    }

    @JvmStatic
    @BindingAdapter("bind:htmlText")
    fun setHtmlText(textView: TextView, html: String?) {
        // Null or empty input returns early and leaves the text already shown.
        if (html.isNullOrEmpty()) return
        val result: Spanned =
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                    Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                }
                else -> {
                    Html.fromHtml(html)
                }
            }
        textView.text = result
        // Link spans respond to taps only with this movement method; TextViewUtils then strips
        // their underlines.
        textView.movementMethod = LinkMovementMethod.getInstance()
        TextViewUtils.stripUnderlines(textView)
    }
}
