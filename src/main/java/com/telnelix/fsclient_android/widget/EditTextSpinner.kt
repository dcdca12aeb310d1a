package com.telnelix.fsclient_android.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * A text field that is picked from a list rather than typed: a tap opens the drop-down of its
 * adapter, and the choice arrives through setOnItemClickListener.
 */
class EditTextSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    interface OnShowListener {
        fun onShow()
    }

    private var onShowListener: OnShowListener? = null

    init {
        inputType = InputType.TYPE_NULL
        keyListener = null
        isFocusable = false
        setOnClickListener {
            onShowListener?.onShow()
            showDropDown()
        }
    }

    fun setOnShowListener(listener: OnShowListener?) {
        onShowListener = listener
    }

    /**
     * The arrow shown at the end of the field; null shows none.
     */
    fun setDropDownDrawable(drawable: Drawable?) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * The whole list shows whatever the field holds.
     */
    override fun enoughToFilter(): Boolean = true

    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        super.performFiltering("", keyCode)
    }
}
