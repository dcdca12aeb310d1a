/*
 * Lets the user choose a date range and returns it with RESULT_OK as two Calendar extras, "from"
 * and "to". Both ends start at the current time, and each date picker edits one end and refreshes
 * its label. The preset buttons reset both ends to now, move the start back one, three or six
 * months and return at once. Picked dates cannot be later than today.
 */
package com.telnelix.fsclient_android.widget

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import java.util.Calendar
import java.util.Date

class TimePickerActivity : BaseActivity() {
    private lateinit var fromTV: TextView
    private lateinit var toTV: TextView
    private var dateFrom = Calendar.getInstance()
    private var dateTo = Calendar.getInstance()

    /**
     * Calendar is Serializable, so each end travels as a serializable extra, and the activity
     * finishes right after setting the result.
     */
    private fun returnPeriod() {
        val intent = Intent()
        intent.putExtra("from", dateFrom)
        intent.putExtra("to", dateTo)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private val fromDateListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(p0: DatePicker?, year: Int, month: Int, day: Int) {
            // Only the date fields change, so the time of day from creation stays in the returned
            // value.
            dateFrom.set(year, month, day)

            fromTV.text = DateUtils.formatDateTime(this@TimePickerActivity,
                    dateFrom.timeInMillis, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
        }
    }

    private val toDateListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(p0: DatePicker?, year: Int, month: Int, day: Int) {
            dateTo.set(year, month, day)

            toTV.text = DateUtils.formatDateTime(this@TimePickerActivity,
                    dateTo.timeInMillis, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
        }
    }

    private fun showDatePicker(date: Calendar, listener: DatePickerDialog.OnDateSetListener) {
        val dialog = DatePickerDialog(this, listener,
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        // Caps the selection at the current moment, so future dates cannot be chosen.
        dialog.datePicker.maxDate = Date().time
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_picker)

        fromTV = findViewById(R.id.period_from)
        toTV = findViewById(R.id.period_to)
        fromTV.text = DateUtils.formatDateTime(this, dateFrom.timeInMillis, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
        toTV.text = DateUtils.formatDateTime(this, dateTo.timeInMillis, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
    }

    fun onFor3MonthClick(view: View?) {
        // Fresh instances discard any dates already picked in the dialogs.
        dateFrom = Calendar.getInstance()
        dateTo = Calendar.getInstance()
        // Calendar.add clamps the day when needed: going back 3 months from May 31 gives the last
        // day of February.
        dateFrom.add(Calendar.MONTH, -3)
        returnPeriod()
    }

    fun onFor6MonthClick(view: View?) {
        dateFrom = Calendar.getInstance()
        dateTo = Calendar.getInstance()
        dateFrom.add(Calendar.MONTH, -6)
        returnPeriod()
    }

    fun onForMonthClick(view: View?) {
        dateFrom = Calendar.getInstance()
        dateTo = Calendar.getInstance()
        dateFrom.add(Calendar.MONTH, -1)
        returnPeriod()
    }

    /**
     * The dialog opens on the currently stored start date.
     */
    fun onPeriodFromClick(view: View?) {
        showDatePicker(dateFrom, fromDateListener)
    }

    fun onPeriodToClick(view: View?) {
        showDatePicker(dateTo, toDateListener)
    }

    fun onShowClick(view: View?) {
        returnPeriod()
    }
}
