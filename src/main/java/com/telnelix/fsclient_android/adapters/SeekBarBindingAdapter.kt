/*
 * Passes the bound listener to the SeekBar, which holds a single change listener, so each bind
 * replaces whatever listener was set before.
 */
package com.telnelix.fsclient_android.adapters

import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.databinding.BindingAdapter

object SeekBarBindingAdapter {
    @JvmStatic
    @BindingAdapter("bind:onSeekBarChangeListener")
    fun onSeekBarChangeListener(
        seekBar: SeekBar,
        seekBarChangeListenerAdapter: OnSeekBarChangeListener
    ) {
        seekBar.setOnSeekBarChangeListener(seekBarChangeListenerAdapter)
    }
}
