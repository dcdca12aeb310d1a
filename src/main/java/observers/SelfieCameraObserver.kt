package observers

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraActivity

// Opens the selfie camera, passing on the flow the info screen was opened for
class SelfieCameraObserver(
    private val changePhone: Boolean,
    private val kzEDocWithBioIdent: Boolean,
    private val activity: Activity,
    private val kzTokenizationWithBioIdent: Boolean,
    private val blankList: String?,
    private val edsId: Long
) : Observer<Void?> {
    override fun onChanged(value: Void?) {
        activity.startActivity(Intent(activity, SelfieCameraActivity::class.java).apply {
            putExtra("changeNumber", changePhone)
            putExtra("kzEDocWithBioIdent", kzEDocWithBioIdent)
            putExtra("kzTokenizationWithBioIdent", kzTokenizationWithBioIdent)
            putExtra("blankList", blankList)
            putExtra("edsId", edsId)
        })
    }
}
