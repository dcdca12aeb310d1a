package callbacks

import android.content.Intent
import com.telnelix.fsclient_android.activities.installment.installmentPay.InstallmentPayBindingActivity
import com.telnelix.fsclient_android.activities.scanQr.ScanActivity
import kotlin.jvm.internal.Ref

/**
 * Runs on the UI thread for each detection; only the first one opens the installment payment
 * with the scanned code (SCANNER_VALUE) and closes the scanner.
 */
class ScanResultRunnable(val kind: Int, private val first: Ref.BooleanRef, private val activity: ScanActivity) : Runnable {

    override fun run() {
        if (!first.element) return
        first.element = false
        activity.startActivity(
            Intent(activity, InstallmentPayBindingActivity::class.java).putExtra("SCANNER_VALUE", activity.result)
        )
        activity.finish()
    }
}
