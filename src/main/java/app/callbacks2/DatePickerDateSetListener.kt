/*
 * Handles a date pick from one DatePickerDialog by dismissing it, storing the picked date in a
 * shared reference and then opening a second dialog. Both kind branches do the same work. The date
 * is built as a dotted string and parsed. If parsing fails, the stack trace is printed, the
 * reference keeps its previous value and the second dialog still opens.
 */
package app.callbacks2

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * In the shown caller, dateRef holds the start date that the second dialog's listener reads after
 * this one runs.
 */
class DatePickerDateSetListener(private val dialog: DatePickerDialog, private val dateRef: Ref.ObjectRef<Date>, private val otherDialog:DatePickerDialog, private val kind: Int) : DatePickerDialog.OnDateSetListener{
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        when(kind){
            0 ->{
                dialog.dismiss()
                // Picker months are zero-based, so one is added for the parsed date.
                val selectedDate = "$year.${month + 1}.$dayOfMonth"
                // Picking 5 March 2024 gives month 2 and the string 2024.3.5, which parses as 5
                // March at midnight in the default time zone.
                val pattern = "yyyy.MM.dd"
                val sdf: DateFormat = SimpleDateFormat(pattern)
                try{
                    dateRef.element = sdf.parse(selectedDate)
                }catch (e : Exception){
                    e.printStackTrace()
                }
                otherDialog.show()
            }
            else ->{
                dialog.dismiss()
                val selectedDate = "$year.${month + 1}.$dayOfMonth"
                val pattern = "yyyy.MM.dd"
                val sdf: DateFormat = SimpleDateFormat(pattern)
                try{
                    dateRef.element = sdf.parse(selectedDate)
                }catch (e : Exception){
                    e.printStackTrace()
                }
                otherDialog.show()
            }
        }
    }
}
