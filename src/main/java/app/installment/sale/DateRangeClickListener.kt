/*
 * Handles a tap on one option of the installment-sale date range menu, with index choosing the
 * option. Index 0 opens a custom from/to date picker pair, while 1, 2 and any other value request
 * the last 7, 31 or 365 days. Every branch first collapses the menu by resetting the arrow icon,
 * hiding the four option rows and showing the search layout. The fixed ranges write startDate and
 * endDate on the activity's view model, then call sendSelectTime with the stored id and token.
 */
package app.installment.sale

import android.app.DatePickerDialog
import android.os.Build
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import app.callbacks2.DatePickerDateSetListener
import app.callbacks2.DatePickerRangeListener
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.installmentSale.InstallmentSaleBindingActivity
import com.telnelix.fsclient_android.databinding.ActivityInstallmentSaleBinding
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class DateRangeClickListener(
    private val bindingView: ActivityInstallmentSaleBinding,
    private val activity: InstallmentSaleBindingActivity,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                bindingView.rangeSelectIc.setImageResource(R.drawable.arrow)
                bindingView.rangeDate.visibility = GONE
                bindingView.rangeDateMount.visibility = GONE
                bindingView.rangeDateAge.visibility = GONE
                bindingView.rangeDateOther.visibility = GONE
                bindingView.searchLayout.visibility = VISIBLE

                // The DatePickerDialog(Context) constructor exists only from API 24 (N); older
                // devices get activity.onDeleteDialogShow() instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val fromDatePickerDialog = DatePickerDialog(activity)
                    val toDatePickerDialog = DatePickerDialog(activity)
                    // Mutable holders handed to both listeners, so each works on the same
                    // from-date holder rather than its own value.
                    val fromDate: Ref.ObjectRef<Date> = Ref.ObjectRef()
                    val toDate: Ref.ObjectRef<Date> = Ref.ObjectRef()

                    fromDatePickerDialog.setTitle(R.string.fromDateTitle)
                    toDatePickerDialog.setTitle(R.string.toDateTitle)
                    // Only the from dialog is shown here; the to dialog is passed into this
                    // listener.
                    fromDatePickerDialog.setOnDateSetListener(
                        DatePickerDateSetListener(
                            fromDatePickerDialog,
                            fromDate, toDatePickerDialog, 1
                        )
                    )

                    toDatePickerDialog.setOnDateSetListener(
                        DatePickerRangeListener(
                            toDate, fromDate,
                            activity, toDatePickerDialog, 1
                        )
                    )
                    fromDatePickerDialog.show()
                } else activity.onDeleteDialogShow()
            }

            1 -> {
                bindingView.rangeSelectIc.setImageResource(R.drawable.arrow)
                bindingView.rangeDate.visibility = GONE
                bindingView.rangeDateMount.visibility = GONE
                bindingView.rangeDateAge.visibility = GONE
                bindingView.rangeDateOther.visibility = GONE
                bindingView.searchLayout.visibility = VISIBLE
                val date = Date()
                val c = Calendar.getInstance()
                c.time = date
                // Calendar.add rolls across month and year boundaries, so the start is exactly 7
                // calendar days before now, e.g. in the previous month when today is the 3rd.
                c.add(Calendar.DATE, -7)

                // The range is stored on the view model before sendSelectTime, which is passed
                // only the id and token; a missing id falls back to 0 and a missing token to an
                // empty string.
                activity.viewModel.endDate = Date()
                activity.viewModel.startDate = c.time

                activity.viewModel.sendSelectTime(
                    PreferencesSettings.getMcId(activity) ?: 0, PreferencesSettings.getToken(
                        activity
                    ) ?: ""
                )
            }

            2 -> {
                bindingView.rangeSelectIc.setImageResource(R.drawable.arrow)
                bindingView.rangeDate.visibility = GONE
                bindingView.rangeDateMount.visibility = GONE
                bindingView.rangeDateAge.visibility = GONE
                bindingView.rangeDateOther.visibility = GONE
                bindingView.searchLayout.visibility = VISIBLE
                val date = Date()
                val c = Calendar.getInstance()
                c.time = date
                // Same flow as the 7-day option, with the start 31 days back.
                c.add(Calendar.DATE, -31)

                activity.viewModel.endDate = Date()
                activity.viewModel.startDate = c.time

                activity.viewModel.sendSelectTime(
                    PreferencesSettings.getMcId(activity) ?: 0, PreferencesSettings.getToken(
                        activity
                    ) ?: ""
                )
            }
            else -> {
                bindingView.rangeSelectIc.setImageResource(R.drawable.arrow)
                bindingView.rangeDate.visibility = GONE
                bindingView.rangeDateMount.visibility = GONE
                bindingView.rangeDateAge.visibility = GONE
                bindingView.rangeDateOther.visibility = GONE
                bindingView.searchLayout.visibility = VISIBLE
                val date = Date()
                val c = Calendar.getInstance()
                c.time = date
                // Any index other than 0, 1 or 2 lands here and goes back exactly 365 days, so
                // across a 29 February the start falls one day after the same date a year ago.
                c.add(Calendar.DATE, -365)

                activity.viewModel.endDate = Date()
                activity.viewModel.startDate = c.time

                activity.viewModel.sendSelectTime(
                    PreferencesSettings.getMcId(activity) ?: 0, PreferencesSettings.getToken(
                        activity
                    ) ?: ""
                )
            }
        }


    }
}
