/*
 * Reports sign-up failures on the sign-up screen. Mode 0 treats p1 as a Throwable for
 * errorConverter, and any other mode treats it as text for an info dialog. Both return Unit.
 */
package app.auth

import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import com.telnelix.fsclient_android.utilities.errorConverter
import com.telnelix.fsclient_android.utilities.showInfoDialog

class SignUpErrorHandler(val activity: SignUpActivity, val mode: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val activity = activity
        return when (mode){
            0 -> {
                val e = p1 as Throwable
                activity.errorConverter(e)
                Unit
            }
            else -> {
                val text = p1 as String
                activity.showInfoDialog(text)
                Unit
            }
        }
    }
}
