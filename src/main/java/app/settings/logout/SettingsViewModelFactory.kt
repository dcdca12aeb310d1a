package app.settings.logout

import com.telnelix.fsclient_android.activities.main.fragments.profile.settings.SettingsViewModel

class SettingsViewModelFactory(
    val login: String?,
    val email: String,
    val userId: Long,
    val biometricEnabled: Boolean
) : Function0<SettingsViewModel> {
    override fun invoke(): SettingsViewModel {
        // A null login throws NullPointerException here, when the view model is built rather than
        // when the factory is made.
        return SettingsViewModel(
            login!!,
            email,
            userId,
            biometricEnabled
        )
    }

}
