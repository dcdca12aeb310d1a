/*
 * Calls onMinLength after each edit that leaves the text at least minLength characters long, so it
 * can fire many times while the field stays long enough.
 */
package ui.textwatch

import android.text.Editable
import android.text.TextWatcher

class MinLengthWatcher(val minLength : Int,val onMinLength : ()->Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
    override fun afterTextChanged(s: Editable) {
        if (s.length >= minLength) {
            onMinLength()
        }
    }
}
