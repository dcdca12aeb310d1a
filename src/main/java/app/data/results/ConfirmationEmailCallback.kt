/*
 * Turns one untyped result into a UI reaction on the confirmation-email activity, choosing the
 * branch by the integer given at construction. Because each instance is a one-argument function,
 * it can be handed to any caller that expects a result handler. The callback type decides what p0
 * must be: Boolean for 0 and 1, String for 3, Int? for 4, and Throwable for any other value.
 */
package app.data.results

import android.content.Intent
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail.ConfirmationEmailActivity
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.hideKeyboard

class ConfirmationEmailCallback(private val activity: ConfirmationEmailActivity, private val callbackType: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (callbackType) {
            0 -> {
                // If p0 is not a Boolean, the cast throws ClassCastException; false ends the
                // branch with no effect.
                if (!(p0 as Boolean)) {
                    return
                }
                activity.binding.firstPinView.setText("")
                activity.hideKeyboard()
            }


            1 -> {
                if (!(p0 as Boolean)) {
                    return
                }
                // The inform-user flag is set before the activity is left, so it is already stored
                // when the next screen starts.
                PreferencesSettings.needToInformUser(activity,true)


                val intent = Intent(activity, InfoActivity::class.java)
                intent.putExtra("title", "Вы успешно подписали документ через ОЭП")
                intent.putExtra("icon", R.drawable.ic_check)
                intent.putExtra("background_color", R.color.success)
                intent.putExtra("routeTo", "splash")

                activity.startActivity(intent)
                // Finishing right after startActivity takes this screen off the back stack, so
                // Back does not return to it.
                activity.finish()

            }
            2 -> {
                activity.finish()

            }
            3 -> {
                val title = p0 as String
                val intent = Intent(activity, InfoActivity::class.java)
                intent.putExtra("background_color", R.color.bg_grey_or_error)
                intent.putExtra("title", title)
                intent.putExtra("icon", R.drawable.ic_exclamation_triangle_grey)
                intent.putExtra("routeTo", "home")
                intent.putExtra("BUTTON_TITLE", "Вернуться назад")
                activity.startActivity(intent)
                activity.finish()

            }
            4 -> {
                // A null count is still passed as the format argument of the string resource.
                val count = p0 as Int?
                activity.model.descriptionText.set(activity.getString(R.string.sign_confirmation_message, count))

            }


            else -> {
                // Any type other than 0 to 4 treats p0 as an error.
                activity.errorConverter(p0 as Throwable)
            }
        }

    }
}
