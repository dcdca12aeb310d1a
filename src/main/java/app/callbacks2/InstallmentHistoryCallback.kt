/*
 * Routes untyped values from the installment history screen into the activity, with kind choosing
 * how each value is read. A String updates the date label and the date field, and a Boolean shows
 * or dismisses the progress indicator. Any other kind expects a HistoryOperation and opens the pay
 * result activity with its JSON_RES and CATEGORY as extras. A value of the wrong type makes the
 * cast throw.
 */
package app.callbacks2

import android.content.Intent
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.InstallmentHistory.InstallmentHistoryBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentPayResult.InstallmentPayResultBindingActivity
import com.telnelix.fsclient_android.entities.HistoryOperation

class InstallmentHistoryCallback(val activity: InstallmentHistoryBindingActivity, val kind: Int) : (Any?) -> Unit{
    override fun invoke(value: Any?) {
        when(kind){
            0 ->{
                val s = value as String
                activity.binding.dateLabel.text = activity.getString(R.string.see_history) + " " + s
                activity.binding.dataEdit.setText(s)
            }
            1 ->{
                val s = value as Boolean
                if (s == true) {
                    activity.progress.show()
                } else {
                    activity.progress.dismiss()
                }
            }
            else ->{
                value as HistoryOperation
                val intent = Intent(activity, InstallmentPayResultBindingActivity::class.java)
                intent.putExtra("JSON_RES", value.JSON_RES)
                intent.putExtra("CATEGORY", value.CATEGORY)
                activity.startActivity(intent)
            }
        }
    }
}
