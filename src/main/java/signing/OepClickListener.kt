package signing

import android.view.View
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.RevokeDialogListener
import com.telnelix.fsclient_android.utilities.showInfoDialog

/**
 * kind 0 (forgotten password) asks whether to revoke the signature; any other kind (the back
 * button) closes the screen.
 */
class OepClickListener(private val activity: CreateOepActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.showInfoDialog(activity.getString(R.string.revoke_oep_dialog), activity.getString(R.string.yes), activity.getString(R.string.no), RevokeDialogListener(activity))
            else -> activity.finish()
        }
    }
}
