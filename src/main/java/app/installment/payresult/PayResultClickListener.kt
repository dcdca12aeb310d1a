package app.installment.payresult

import android.content.Intent
import android.view.View
import com.telnelix.fsclient_android.activities.installment.InstallmentHistory.InstallmentHistoryBindingActivity
import com.telnelix.fsclient_android.activities.installment.installmentPayResult.InstallmentPayResultBindingActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.scanQr.ScanActivity

/**
 * Buttons of the installment payment result by kind: 0 opens the cancel sheet, 1 closes it,
 * 2 the purchase journal, 3 the main screen, 4 scans another code, 5 shares the receipt.
 */
class PayResultClickListener(private val activity: InstallmentPayResultBindingActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.binding.bottomSheetCansel.visibility = View.VISIBLE
            1 -> activity.binding.bottomSheetCansel.visibility = View.GONE
            2 -> activity.startActivity(Intent(activity, InstallmentHistoryBindingActivity::class.java))
            3 -> activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            4 -> {
                activity.startActivity(Intent(activity, ScanActivity::class.java))
                activity.finish()
            }
            else -> activity.shere()
        }
    }
}
