/*
 * Binds a String array to a NumberPicker, so the picker shows those labels over the values 1 to
 * size.
 */
package com.telnelix.fsclient_android.adapters

import android.widget.NumberPicker
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object PickerDataBindingAdapter {

  @BindingAdapter("bind:objectValue")
  @JvmStatic
  fun setObjectValue(view: NumberPicker, objectValue: Array<String>) {
    view.apply {
      // Clearing first lets the range change without being checked against the old array, whose
      // length may differ.
      displayedValues = null
      minValue = 1
      // With three labels the range is 1..3, and value 2 shows the second label.
      maxValue = objectValue.size
      displayedValues = objectValue
    }
  }
}
