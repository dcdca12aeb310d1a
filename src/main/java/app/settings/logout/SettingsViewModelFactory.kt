/*
 * Builds a SettingsViewModel from values captured at construction each time it is invoked. A null
 * currentLanguage is accepted here but throws NullPointerException on invoke.
 */
package app.settings.logout

import com.telnelix.fsclient_android.activities.main.fragments.profile.settings.SettingsViewModel

class SettingsViewModelFactory(
    val currentLanguage: String?,
    val token: String,
    val mcId: Long,
    val canEditPhone: Boolean
) : Function0<SettingsViewModel> {
    override fun invoke(): SettingsViewModel {
        return SettingsViewModel(
            currentLanguage!!,
            token,
            mcId,
            canEditPhone
        )
    }

}
