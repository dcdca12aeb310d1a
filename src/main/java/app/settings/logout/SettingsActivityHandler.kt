/*
 * A callback bound to a SettingsActivity whose action depends on a fixed code. Code 0 treats the
 * argument as an error to convert, and code 1 treats it as arguments for the bottom sheet picker.
 * Any other code ignores the argument and asks the user to confirm deleting the account, which the
 * dialog says can be restored later.
 */
package app.settings.logout

import android.os.Bundle

import com.telnelix.fsclient_android.activities.main.fragments.profile.settings.SettingsActivity
import com.telnelix.fsclient_android.activities.main.fragments.profile.settings.SettingsActivityInfoDialogListener as DeleteConfirmListener
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.showInfoDialog

class SettingsActivityHandler(
    val activity: SettingsActivity,
    val code: Int
    ) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (code) {
            0 -> {
                // A null argument passes this cast but fails the non-null assertion on the next
                // line.
                val error = p1 as Throwable?
                activity.errorConverter(error!!)
            }
            1 -> {
                val args = p1 as Bundle?
                activity.bottomSheetPicker.arguments = args
                // The arguments are set before show so the picker receives them. The fragment is
                // shown with a null tag.
                activity.bottomSheetPicker.show(activity.supportFragmentManager, null)
            }
            else -> {
                // Confirm and cancel labels are passed in that order. The listener built here from
                // the activity receives the user's choice.
                activity.showInfoDialog(
                    "Вы уверены, что хотите удалить учетную запись?" +
                            " Вы сможете ее восстановить позже.",
                    "Подтвердить",
                    "Отмена",
                    DeleteConfirmListener(activity)
                )
            }
        }
    }
}
