package confirmation

import com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail.ConfirmationEmailViewModel

/**
 * Creates the signing-code view model from the document ids and the stored client data.
 */
class ConfirmationEmailArgs(
    private val edsId: Long,
    private val edbId: Long,
    private val token: String,
    private val mcId: Long,
    private val inn: String
) : () -> ConfirmationEmailViewModel {
    override fun invoke(): ConfirmationEmailViewModel = ConfirmationEmailViewModel(edsId, edbId, token, mcId, inn)
}
