/*
 * Writes a date chosen in a date picker dialog into the object given as target, with mode deciding
 * how target is cast and updated. Modes 0 and 1 set year, month and day on the target's calendar
 * and store a locale-formatted date string on its model. Any other mode formats the date as
 * day.month.year and passes it to the view holder's listener.
 */
package app.auth

import android.app.DatePickerDialog
import android.text.format.DateUtils
import android.widget.DatePicker
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker.BirthdayDatePickerActivity
import com.telnelix.fsclient_android.activities.docDetailFragment.recyclerView.DocDetailViewHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BirthDateSetListener(val mode: Int, val target: Any) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The mode must match the target's type, or the cast fails with ClassCastException.
        when (mode){
            0 -> {
                val activity = target as SignUpActivity

                activity.viewModel.dateAndTime.set(Calendar.YEAR, year)
                // DatePicker and Calendar both count months from zero, so monthOfYear is stored
                // unchanged.
                activity.viewModel.dateAndTime.set(Calendar.MONTH, monthOfYear)
                activity.viewModel.dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                activity.viewModel.date.set(DateUtils.formatDateTime(activity, activity.viewModel.dateAndTime.timeInMillis, DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE))
                // Only the sign-up screen re-checks whether its next button may be enabled after
                // the date changes.
                activity.viewModel.setEnableNextBtn()
            }
            1 -> {
                val activity = target as BirthdayDatePickerActivity

                activity.model.dateAndTime.set(Calendar.YEAR, year)
                activity.model.dateAndTime.set(Calendar.MONTH, monthOfYear)
                activity.model.dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                activity.model.date.set(DateUtils.formatDateTime(activity, activity.model.dateAndTime.timeInMillis, DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE))
            }
            else -> {
                val activity = target as DocDetailViewHolder
                activity.calendar.set(Calendar.YEAR, year)
                activity.calendar.set(Calendar.MONTH, monthOfYear)
                activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // Picking 5 March 1990 gives monthOfYear 2 and the string 05.03.1990. If listener
                // is null, the date stays only in calendar.
                val format = SimpleDateFormat("dd.MM.yyyy", Locale.US)
                val str = format.format(activity.calendar.time)
                activity.listener?.onItemClicked(activity.position, str, true)
            }
        }
    }
}
