/*
 * Reacts to a profile-detail result on the fragment according to the integer given at
 * construction. Type 0 passes p0 as a Throwable to errorConverter, which is skipped when the
 * fragment has no context. Any other type shows the DESCRIPTION of a VerifyStatus in an info
 * dialog.
 */
package profile.detail

import com.telnelix.fsclient_android.activities.main.fragments.profile.profileDetail.ProfileDetailFragment
import com.telnelix.fsclient_android.entities.VerifyStatus
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.showInfoDialog

class ProfileDetailFragmentCallback(private val fragment: ProfileDetailFragment, private val callbackType: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (callbackType) {
            0 -> {
                this.fragment.context?.errorConverter(p0 as Throwable)
            }

            else -> {
                val request: VerifyStatus = p0 as VerifyStatus
                this.fragment.showInfoDialog(request.DESCRIPTION)
            }
        }
    }
}
