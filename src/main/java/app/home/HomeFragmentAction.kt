/*
 * A no-argument callback bound to a home fragment: case 0 passes a partner-program click and the
 * root view to the fragment's view model, and any other case opens the send-to-friend screen.
 */
package app.home

import android.content.Intent
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeFragment
import com.telnelix.fsclient_android.activities.sendToFriend.SendToFriendActivity

class HomeFragmentAction(
    val fragment: HomeFragment,
    val caseId: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> fragment.viewModel.onPartnerProgramClick(fragment.binding.root)
            else -> fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    SendToFriendActivity::class.java,
                ),
            )
        }
    }
}
