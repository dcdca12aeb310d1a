/*
 * Builds a ProfileDetailViewModel when invoked. It combines the values captured at construction
 * with strings read from the fragment's resources at call time. As a no-argument function that
 * returns the view model, it can act as a deferred factory.
 */
package profile.detail

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.main.fragments.profile.profileDetail.ProfileDetailFragment
import com.telnelix.fsclient_android.activities.main.fragments.profile.profileDetail.ProfileDetailViewModel
import kotlin.jvm.internal.Ref

class ProfileDetailViewModelProvider(
    private val profileId: String,
    private val timestamp: Long,
    private val customerName: String,
    private val fragment: ProfileDetailFragment,
    private val isEditable: Boolean,
    private val email: String,
    private val phone: String,
    private val nameChanged: Ref.BooleanRef,
    private val emailChanged: Ref.BooleanRef,
    private val isVerified: Boolean,
    private val isBlocked: Boolean,
    private val avatarUrl: String
) : Function0<ProfileDetailViewModel> {
    /**
     * nameChanged and emailChanged are shared Ref holders, so each call reads their current
     * element and not their value at construction. getString needs the fragment to be attached,
     * and throws IllegalStateException otherwise.
     */
    override fun invoke(): ProfileDetailViewModel {
        return ProfileDetailViewModel(profileId,
            timestamp,
            customerName,
            fragment.getString(R.string.default_space),
            fragment.getString(R.string.last_profile_name),
            isEditable,
            email,
            phone,
            nameChanged.element,
            emailChanged.element,
            isVerified,
            isBlocked,
            fragment.getString(R.string.verify_documents),
            fragment.getString(R.string.verify_text),
            fragment.getString(R.string.sign_edo_text),
            avatarUrl
        )
    }
}
