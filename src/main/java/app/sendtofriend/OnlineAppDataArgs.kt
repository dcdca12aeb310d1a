package app.sendtofriend

import com.telnelix.fsclient_android.activities.sendToFriend.SendToFriendViewModel
import com.telnelix.fsclient_android.activities.sendToFriend.contactsActivity.ContactsViewModel

// Builds the view model of the invite screens: kind 0 the invite screen, any other the contacts.
class OnlineAppDataArgs(
    private val token: String,
    private val mcId: Long,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any =
        if (kind == 0) SendToFriendViewModel(token, mcId) else ContactsViewModel(token, mcId)
}
