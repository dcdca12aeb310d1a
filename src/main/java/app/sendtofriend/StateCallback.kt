package app.sendtofriend

import com.telnelix.fsclient_android.activities.sendToFriend.SendToFriendViewModel
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.PartnerContact
import com.telnelix.fsclient_android.entities.PartnerProgramBody

// Kind 1 shows the loaded invitees, kind 3 reports an added one; kinds 0 and 2 pass a failure on.
// Every kind hides the progress bar.
class StateCallback(
    private val viewModel: SendToFriendViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(t: Any?) {
        viewModel.progressBarVisibility.set(false)
        when (kind) {
            1 -> viewModel.getAdapter().setData(
                (t as ApiResponseData<List<PartnerContact>?, Any>).result ?: emptyList(),
                viewModel.getListener()
            )
            3 -> viewModel.showInfoText.value =
                (t as ApiResponseData<PartnerProgramBody?, Any>).result?.RES_TEXT ?: ""
            else -> viewModel.errorText.value = t as Throwable
        }
    }
}
