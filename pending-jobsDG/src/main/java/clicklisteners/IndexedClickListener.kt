package clicklisteners

import android.content.Intent
import android.view.View
import com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraActivity
import com.telnelix.fsclient_android.activities.main.MainActivity
import com.telnelix.fsclient_android.activities.valdeTia.IdentInfoActivity

/**
 * The identification info screen's controls by index: 0 and 2 go back, 1 (online loan flow)
 * leaves for the main screen, 3 starts the selfie of the online loan flow.
 */
class IndexedClickListener(private val activity: IdentInfoActivity, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            1 -> {
                activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                activity.finish()
            }
            3 -> {
                activity.startActivity(Intent(activity, SelfieCameraActivity::class.java).putExtra("valdeTia", true))
                activity.finish()
            }
            else -> activity.onBackPressed()
        }
    }
}
