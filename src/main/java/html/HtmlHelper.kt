package html

import android.text.Html
import android.text.Spanned

/**
 * Parses HTML text the way API 24 and later do (legacy mode).
 */
object HtmlHelper {
    @JvmStatic
    fun fromHtml(source: String?): Spanned = Html.fromHtml(source ?: "", Html.FROM_HTML_MODE_LEGACY)
}
