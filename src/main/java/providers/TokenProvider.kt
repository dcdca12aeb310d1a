package providers

import com.telnelix.fsclient_android.activities.identification.unsuccessIdent.UnsuccessViewModel

/**
 * Creates the view model of the "is it you?" screen for the given name question; the kind only
 * chose a cast in the callers' generated code.
 */
class TokenProvider(private val value: String, val kind: Int) : () -> UnsuccessViewModel {
    override fun invoke(): UnsuccessViewModel = UnsuccessViewModel(value)
}
