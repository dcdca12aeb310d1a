package observers

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity

// Leaves the selfie info screen for sign-up, passing on the flow flags
class SignUpObserver(
    private val kzTokenizationWithBioIdent: Boolean,
    private val changePhone: Boolean,
    private val kzEDocWithBioIdent: Boolean,
    private val activity: Activity
) : Observer<Void?> {
    override fun onChanged(value: Void?) {
        activity.startActivity(Intent(activity, SignUpActivity::class.java).apply {
            putExtra("change_phone", changePhone)
            putExtra("kzTokenizationWithBioIdent", kzTokenizationWithBioIdent)
            putExtra("kzEDocWithBioIdent", kzEDocWithBioIdent)
        })
        activity.finish()
    }
}
