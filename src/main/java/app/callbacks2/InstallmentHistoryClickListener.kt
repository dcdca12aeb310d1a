/*
 * Handles clicks on the installment history screen: kind 0 runs a two-step date range pick, and
 * any other kind finishes the activity. For the range, two DatePickerDialogs share a reference to
 * the start date. The first dialog's listener stores that date and opens the second dialog, whose
 * listener combines it with the picked end date for the view model.
 */
package app.callbacks2

import android.app.DatePickerDialog
import android.os.Build
import android.view.View
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.InstallmentHistory.InstallmentHistoryBindingActivity
import com.telnelix.fsclient_android.base.showAlert
import java.util.Date
import kotlin.jvm.internal.Ref

class InstallmentHistoryClickListener(val activity: InstallmentHistoryBindingActivity, val kind: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind){
            0 ->{
                // The context-only DatePickerDialog constructor needs API 24, so older devices get
                // an alert instead.
                if (Build.VERSION.SDK_INT >= 24) {
                    val cal1 = DatePickerDialog(activity)
                    val cal2 = DatePickerDialog(activity)
                    val date1 = Ref.ObjectRef<Date>()
                    val date2 = Ref.ObjectRef<Date>()
                    cal1.setTitle(activity.getString(R.string.choose_start_date))
                    cal2.setTitle(activity.getString(R.string.choose_end_date))
                    cal1.setOnDateSetListener(
                        DatePickerDateSetListener(
                            cal1,
                            date1,
                            cal2,
                            0
                        )
                    )
                    cal2.setOnDateSetListener(
                        DatePickerRangeListener(
                            date2,
                            date1,
                            activity,
                            cal2,
                            0
                        )
                    )
                    // Only the start dialog is shown here, and the end dialog opens from the start
                    // dialog's listener.
                    cal1.show()
                } else {
                    val message = activity.getString(R.string.features_not_supported)
                    activity.showAlert(message)
                }
            }
            else ->{
                activity.finish()
            }
        }
    }
}
