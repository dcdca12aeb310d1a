/*
 * Groups card digits into blocks of four, separated by spaces, as the user types.
 */
package ui.textwatch

import android.text.Editable
import android.text.TextWatcher

class CardNumberWatcher : TextWatcher {
    var lastFormatted: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        val str = editable.toString().trim()
        if (lastFormatted == str) return

        // Spaces are stripped so grouping starts fresh. For example, '12345678' becomes '1234
        // 5678', and '1234' gets no trailing space.
        val unformatted = str.replace(" ", "")
        // Space after every group of four digits, except at the end
        val formatted = unformatted.replace("(\\d{4})(?<!\\d$)".toRegex(), "$1 ")
        if (formatted == lastFormatted) return
        lastFormatted = formatted
        // The replace triggers this callback again, and lastFormatted makes that call return
        // early.
        editable.replace(0, editable.length, lastFormatted)

    }
}
