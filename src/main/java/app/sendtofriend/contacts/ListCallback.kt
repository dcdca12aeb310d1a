package app.sendtofriend.contacts

import com.telnelix.fsclient_android.activities.sendToFriend.contactsActivity.ContactsViewModel
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.PartnerProgramBody

// Kind 0 reports the added contact, kind 1 passes the failure on; both hide the progress bar.
class ListCallback(
    private val viewModel: ContactsViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(t: Any?) {
        viewModel.progressBarVisibility.set(false)
        if (kind == 0) {
            viewModel.showInfoText.value =
                (t as ApiResponseData<PartnerProgramBody?, Any>).result?.RES_TEXT ?: ""
        } else {
            viewModel.errorText.value = t as Throwable
        }
    }
}
