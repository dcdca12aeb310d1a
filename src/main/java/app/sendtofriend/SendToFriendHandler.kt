/*
 * Callback for the send-to-friend screen whose index picks the action. Index 0 goes back, 1
 * reports a Throwable through errorConverter, and 2 asks to confirm deleting the given list of
 * strings. Any other value shows the payload string in an info dialog with a listener attached.
 */
package app.sendtofriend

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.sendToFriend.SendToFriendActivity
import com.telnelix.fsclient_android.activities.sendToFriend.ContactAddListener as SendToFriendOnCreate5
import com.telnelix.fsclient_android.activities.sendToFriend.ContactsRefreshListener as SendToFriendOnCreate6
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.showInfoDialog

class SendToFriendHandler(
    private val activity: SendToFriendActivity,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                val error = it as Throwable
                errorConverter(activity, error)
            }
            2 -> {
                val items = it as List<String>
                // The confirmation dialog is given SendToFriendOnCreate5, an alias of
                // ContactAddListener, built with the activity and the items to delete.
                activity.showInfoDialog(
                    activity.getString(R.string.deleteQuestionTitle),
                    activity.getString(R.string.deleteQuestionMessage),
                    activity.getString(R.string.deleteQuestionBtn),
                    SendToFriendOnCreate5(activity, items)
                )
            }
            else -> {
                // The payload goes in the first position, with the error button text second and
                // null third.
                activity.showInfoDialog(
                    it as String,
                    activity.getString(R.string.standard_error_btn),
                    null,
                    SendToFriendOnCreate6(activity)
                )
            }
        }
    }

}
