/*
 * A click toggles the scanner's help panel by swapping the visibility of its open and close
 * controls.
 */
package callbacks4

import android.view.View
import com.telnelix.fsclient_android.activities.scanQr.ScanActivity
import com.telnelix.fsclient_android.databinding.ActivityScanBinding

/**
 * The scanner's help: kind 0 shows the help text, kind 1 hides it again.
 */
class HelpClickListener(private val activity: ScanActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Binds to the layout root the activity already set as content, so the views changed here
        // are the ones on screen.
        val binding = ActivityScanBinding.bind(activity.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })
        binding.helpClose.visibility = if (kind == 0) View.VISIBLE else View.GONE
        binding.helpOpen.visibility = if (kind == 0) View.GONE else View.VISIBLE
    }
}
