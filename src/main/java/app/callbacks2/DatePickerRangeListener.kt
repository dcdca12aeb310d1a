package app.callbacks2

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.telnelix.fsclient_android.activities.installment.InstallmentHistory.InstallmentHistoryBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentSale.InstallmentSaleBindingActivity
import com.telnelix.fsclient_android.base.BaseBindingActivity
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class DatePickerRangeListener(private val endRef: Ref.ObjectRef<Date>, private val startRef: Ref.ObjectRef<Date>, private val activity: BaseBindingActivity<*>, private val dialog: DatePickerDialog,  private val kind: Int) : DatePickerDialog.OnDateSetListener{
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // These fallbacks are sent when no mcId or token is stored.
        val DEFAULT_STRING = ""
        val DEFAULT_LONG = 0L
        // kind 0 expects an InstallmentHistoryBindingActivity and any other kind an
        // InstallmentSaleBindingActivity; a different activity fails the cast.
        when(kind){
            0 ->{
                val selectedDate = "$year.$month.$dayOfMonth"
                val pattern = "yyyy.MM.dd"
                val sdf: DateFormat = SimpleDateFormat(pattern)
                try{
                    // Picking 5 March 2024 gives month 2. The string "2024.2.5" parses as 5
                    // February, and the end calendar below is set to 5 March from the picked fields.
                    endRef.element = sdf.parse(selectedDate)
                }catch (e : Exception){
                    e.printStackTrace()
                }
                // Picker months are zero-based: the start picker stored its date with the month
                // corrected, and the end date is set from the picked fields
                val calendar = Calendar.getInstance()
                // If either parse failed, the ref is null and !! throws here, so startRef must
                // already be set by the start picker.
                calendar.time = endRef.element!!
                calendar.set(year, month, dayOfMonth)

                val startCalendar = Calendar.getInstance()
                startCalendar.time = startRef.element!!

                (activity as InstallmentHistoryBindingActivity).viewModel.endDate = calendar.time
                // Both dates are set on the view model before sendSelectTime, so the request uses
                // the new range.
                activity.viewModel.startDate = startCalendar.time
                activity.viewModel.sendSelectTime(
                    PreferencesSettings.getMcId(activity) ?: DEFAULT_LONG,
                    PreferencesSettings.getToken(activity) ?: DEFAULT_STRING
                )
                // The dialog closes only after the request has been sent.
                dialog.dismiss()
            }
            else ->{
                val selectedDate = "$year.$month.$dayOfMonth"
                val pattern = "yyyy.MM.dd"
                val sdf: DateFormat = SimpleDateFormat(pattern)
                try{
                    endRef.element = sdf.parse(selectedDate)
                }catch (e : Exception){
                    e.printStackTrace()
                }
                // Picker months are zero-based: the start picker stored its date with the month
                // corrected, and the end date is set from the picked fields
                val calendar = Calendar.getInstance()
                // If either parse failed, the ref is null and !! throws here, so startRef must
                // already be set by the start picker.
                calendar.time = endRef.element!!
                calendar.set(year, month, dayOfMonth)

                val startCalendar = Calendar.getInstance()
                startCalendar.time = startRef.element!!

                (activity as InstallmentSaleBindingActivity).viewModel.endDate = calendar.time
                activity.viewModel.startDate = startCalendar.time
                activity.viewModel.sendSelectTime(
                    PreferencesSettings.getMcId(activity) ?: DEFAULT_LONG,
                    PreferencesSettings.getToken(activity) ?: DEFAULT_STRING
                )
                // The dialog closes only after the request has been sent.
                dialog.dismiss()
            }
        }
    }
}
