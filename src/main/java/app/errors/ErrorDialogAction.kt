package app.errors

import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberViewModel
import org.json.JSONObject

/**
 * The positive button of the update dialog that the number check shows with its error text: the
 * check passed, so the answered data goes on to the view model as it would without the text.
 */
class ErrorDialogAction(val kind: Int, private val model: ConfirmationNumberViewModel, private val data: JSONObject) : () -> Unit {
    override fun invoke() {
        model.data.setValue(data)
    }
}
