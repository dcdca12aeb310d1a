package clicklisteners

import android.content.Intent
import android.view.View
import com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraActivity
import com.telnelix.fsclient_android.activities.onlineLoan.IdentInfoActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanLoading.OnlineLoanLoadingActivity

/**
 * The identification info screen's controls: 0 and 2 go back, 1 continues the online loan after
 * identification, 3 starts the selfie identification of the online loan flow.
 */
class IndexedClickListener(private val activity: IdentInfoActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            1 -> {
                activity.startActivity(Intent(activity, OnlineLoanLoadingActivity::class.java))
                activity.finish()
            }
            3 -> {
                activity.startActivity(Intent(activity, SelfieCameraActivity::class.java).putExtra("onlineLoan", true))
                activity.finish()
            }
            else -> activity.onBackPressed()
        }
    }
}
