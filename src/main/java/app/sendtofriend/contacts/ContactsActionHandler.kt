/*
 * Callback for the contacts screen, with the same layout as the send-to-friend handler. Index 0
 * goes back, 1 passes a Throwable to errorConverter, and 2 asks to confirm deleting the given
 * strings. Any other value shows the payload string in an info dialog.
 */
package app.sendtofriend.contacts

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.sendToFriend.contactsActivity.ContactsActivity
import com.telnelix.fsclient_android.activities.sendToFriend.contactsActivity.ContactAddConfirmListener as ContactsOnCreate4
import com.telnelix.fsclient_android.activities.sendToFriend.contactsActivity.ContactsBackListener as ContactsOnCreate5
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.showInfoDialog

class ContactsActionHandler(
    private val activity: ContactsActivity,
    private val ind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (ind) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                val throwable = p1 as Throwable
                errorConverter(activity, throwable)
            }
            2 -> {
                val items = p1 as List<String>
                // The dialog action is ContactsOnCreate4, an alias of ContactAddConfirmListener,
                // holding the activity and the items.
                activity.showInfoDialog(
                    activity.getString(R.string.deleteQuestionTitle),
                    activity.getString(R.string.deleteQuestionMessage), activity.getString(R.string.deleteQuestionBtn),
                    ContactsOnCreate4(activity, items))
            }
            else -> {
                // The payload cast to String goes first; a non-String payload throws
                // ClassCastException.
                activity.showInfoDialog(
                    p1 as String,
                    activity.getString(R.string.standard_error_btn), null,
                    ContactsOnCreate5(activity))
            }
        }
    }

}
