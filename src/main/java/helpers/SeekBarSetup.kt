package helpers

import android.widget.SeekBar

/**
 * The lower bounds of the installment term sliders (SeekBar.min exists from API 26): at least one
 * month, and a payment day from the first of the month.
 */
object SeekBarSetup {
    @JvmStatic
    fun configureMonths(seekBar: SeekBar) {
        seekBar.min = 1
    }

    @JvmStatic
    fun configureDays(seekBar: SeekBar) {
        seekBar.min = 1
    }
}
