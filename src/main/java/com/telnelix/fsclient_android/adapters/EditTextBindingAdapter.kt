/*
 * Binding adapters that reset an EditText's text and then attach a TextWatcher. One variant also
 * sets a mask on a MaskedEditText first.
 */
package com.telnelix.fsclient_android.adapters

import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter
import br.com.sapereaude.maskedEditText.MaskedEditText
import com.google.common.base.Strings
import kotlin.jvm.JvmStatic

object EditTextBindingAdapter {

    @BindingAdapter("bind:mTextWatcher")
    @JvmStatic
    fun setDrawable(editText: EditText, listener: TextWatcher?) {
        // The text is cleared before the watcher is added, so the clearing itself does not reach
        // the watcher.
        editText.text.clear()
        editText.addTextChangedListener(listener)
    }

    @BindingAdapter("bind:mMask", "bind:mTextWatcher")
    @JvmStatic
    fun setMask(editText: MaskedEditText, mask: String?, listener: TextWatcher?) {
        // A null or empty mask returns early, which leaves both the mask and the watcher unset.
        if (Strings.isNullOrEmpty(mask)) return
        editText.mask = mask
        // Emptied after the mask is set and before the watcher is added, so the watcher only sees
        // user input.
        editText.setText("")
        editText.addTextChangedListener(listener)
    }

}
