/*
 * Reacts to a compound button's checked change in one of two ways, chosen by kind. Kind 0 only
 * refreshes a Chip's drawable state, and every other kind treats the target as an
 * AgreementBSDialog. When the dialog's box is checked, the code reads the saved token and mc_id
 * and maps the device language to the server's code. It then sends agreementSave on the io
 * scheduler, ignoring both result and error, and dismisses the dialog at once without waiting for
 * the reply.
 */
package app.agreement

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.widget.AgreementBSDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Handles checked changes for the target selected by kind
class CheckedChangeDispatcher(
    val kind: Int,
    val target: Any
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val r = target as Chip
                // The chip's own listeners are private to the library; the chip calls them itself.
                r.refreshDrawableState()
            }
            else -> {
                val r = target as AgreementBSDialog
                // Unchecking does nothing, so the dialog stays open and no request is sent.
                if (isChecked) {
                    val token =
                        PreferencesSettings.getToken(r.requireContext())
                    // A null mc_id is passed to agreementSave as it is.
                    val mc_id: Long? =
                        PreferencesSettings.getMcId(r.requireContext())
                    // Kyrgyz and Kazakh locales are sent with the server's own language codes
                    val lang: String
                    if (LocaleManager.getLocale(r.resources).language == "ky") {
                        lang = "kg"
                    } else if (LocaleManager.getLocale(r.resources).language == "kk") {
                        lang = "kz"
                    } else
                        lang = LocaleManager.getLocale(r.resources).language
                    r.lazyValue.value.agreementSave(token, mc_id, lang)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { })
                    r.dismiss()
                }
            }
        }
    }
}
