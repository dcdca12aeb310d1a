package app.data.results

import com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail.ConfirmationEmailViewModel

/**
 * Result of annulling the document: kind 0 handles the answer, any other kind a failure. With a
 * message (the reason of the annulment) the screen shows it; without one the screen just closes.
 */
class ResultAction(
    private val message: String?,
    private val viewModel: ConfirmationEmailViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> if (message != null) viewModel.failed.postValue(message) else viewModel.finishActivity.postValue(true)
            else -> viewModel.errorText.postValue(p1 as Throwable?)
        }
    }
}
