package app.auth

import com.telnelix.fsclient_android.activities.authentication.AuthenticationViewModel

/**
 * Builds the sign-up screen's view model from its intent flags; the Ru server flag takes the place
 * that the view model names isKZ.
 */
class SignUpArgs(
    private val isForgotLogin: Boolean,
    private val isKg: Boolean,
    private val isRu: Boolean,
    private val isChangePhone: Boolean
) : () -> AuthenticationViewModel {
    override fun invoke(): AuthenticationViewModel =
        AuthenticationViewModel(isForgotLogin, isKg, isRu, isChangePhone)
}
