package app.sendtofriend

import android.content.Intent
import android.view.View
import com.telnelix.fsclient_android.activities.sendToFriend.SendToFriendViewModel
import com.telnelix.fsclient_android.entities.ApiResponseData

// Kind 0 shares the message with the invitation link through the system chooser; kind 1 passes
// the failure on. Both hide the progress bar.
class StateConsumer(
    private val viewModel: SendToFriendViewModel,
    private val message: String,
    private val view: View,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(t: Any?) {
        viewModel.progressBarVisibility.set(false)
        if (kind == 0) {
            val url = (t as ApiResponseData<Map<String, String>, Any>).result?.get("url") ?: ""
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, if (message.isEmpty()) url else "$message $url")
            view.context.startActivity(Intent.createChooser(send, null))
        } else {
            viewModel.errorText.value = t as Throwable
        }
    }
}
