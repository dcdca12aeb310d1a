/*
 * Acts as one callback for the installment-sale screen, with check picking how the payload is cast
 * and used. The choices are confirming an order cancel, opening sale details, showing the
 * start-date label, showing an error dialog, toggling the progress indicator, or, for any other
 * value, replacing the operation list. Each branch casts the payload without checking, so a value
 * of the wrong type throws ClassCastException.
 */
package app.installment.sale

import android.app.AlertDialog
import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import app.dialogs.AlertAction
import app.dialogs.CancelClickListener
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.installment.installmentSale.InstallmentSaleBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentSaleDetails.InstallmentSaleDetailsBindingActivity
import com.telnelix.fsclient_android.entities.OperationModel
import java.util.ArrayList

class InstallmentSaleHandler(
    private val activity: InstallmentSaleBindingActivity,
    private val check: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (check) {
            0 -> {
                val op = it as OperationModel
                // Only the positive button gets op, through AlertAction(1, activity, op).
                AlertDialog.Builder(activity).setTitle(R.string.info)
                    .setMessage(R.string.orderCancelDialogMessage)
                    .setPositiveButton(R.string.okBtn, AlertAction(1, activity, op))
                    .setNegativeButton(R.string.backBtn, CancelClickListener(3)).create().show()

            }

            1 -> {
                val op = it as OperationModel
                val intent = Intent(activity, InstallmentSaleDetailsBindingActivity::class.java)
                // The details screen receives the operation as separate MP_* extras, so it must
                // read these exact keys.
                intent.putExtra("MP_ID", op.MPID)
                intent.putExtra("MP_AMOUNT", op.MPAMOUNT)
                intent.putExtra("MP_DATETIME", op.MPDATETIME)
                intent.putExtra("MP_CATEG", op.MPCATEG)
                intent.putExtra("MP_RECEIPT_NO", op.MPRECEIPTNO)
                intent.putExtra("MP_STATUS", op.MPSTATUS)
                intent.putExtra("MP_CL_NAME", op.MPCLNAME)

                activity.startActivity(intent)
            }

            2 -> {
                val startDate = it as String?
                activity.binding.dataLabel.text =
                    activity.getString(R.string.from) + " " + startDate
            }

            3 -> {
                val message = it as String?
                AlertDialog.Builder(activity).setTitle(R.string.errorTitle).setMessage(message)
                    .setPositiveButton(R.string.dismissBtn, CancelClickListener(4)).create().show()

            }

            4 -> {
                val isVisible = it as Boolean
                // A true payload shows the activity's progress indicator; false dismisses it.
                if (isVisible) activity.progress.show()
                else activity.progress.dismiss()
            }

            else -> {
                val operations = it as ArrayList<OperationModel>
                // The empty-state view is shown only when the list is empty.
                if (operations.isNotEmpty()) {
                    activity.binding.installmentSaleNotFull.visibility = GONE
                } else {
                    activity.binding.installmentSaleNotFull.visibility = VISIBLE
                }
                activity.adapter.operations = operations

                // The adapter's list is replaced wholesale, so a full notifyDataSetChanged is used
                // rather than item-level notifications.
                activity.adapter.notifyDataSetChanged()
            }
        }
    }
}
