/*
 * Prepares data for the PIN screen. As a Single source it emits either the advertising ID alone
 * (mode 0) or a JSON registration payload (other modes). As a task listener it stores the token a
 * completed task returns. The emitter only ever succeeds, so lookup failures become an empty ID
 * rather than an error.
 */
package app.auth

import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.md5
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject

class PinRegistrationTask(val activity: PinCodeActivity, val mode: Int) : SingleOnSubscribe<Any>, OnCompleteListener<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        val activity = activity
        when (mode){
            0 -> {
                try {
                    // Any exception from the lookup, like a null id, becomes an empty string, so
                    // subscribers never see an error here.
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity)
                    emitter.onSuccess(adInfo.id ?: "")
                } catch (e: Exception) {
                    emitter.onSuccess("")
                }
            }
            else -> {
                var fakeId = ""
                try {
                    val androidId = AdvertisingIdClient.getAdvertisingIdInfo(activity)
                    fakeId = androidId.id?: ""
                } catch (e: Exception) {
                    e.localizedMessage
                }

                val login = activity.login
                val birthDate = PreferencesSettings.getBD(activity)
                val data = JSONObject()
                data.put("login", login)
                data.put("birth_date", birthDate)
                // The server expects its own codes for Kyrgyz and Kazakh
                val lang = if (LocaleManager.getLocale(activity.resources).language == "ky") {
                    "kg"
                } else if (LocaleManager.getLocale(activity.resources).language == "kk") {
                    "kz"
                } else {
                    LocaleManager.getLocale(activity.resources).language
                }
                data.put("lang_code", lang)
                data.put("pin_code", activity.pinCode)
                // In org.json, putting a null value removes the key, so a missing login, birth
                // date, PIN or password is absent from the payload.
                data.put("password", activity.password?.md5())
                data.put("operating_system", "android")
                data.put("application_version", "9.0")
                data.put("uuid_id", fakeId)
                val cId = PreferencesSettings.getCId(activity)
                val clientId = cId?: 0L
                Log.e("setRegistrationData", "cid: $clientId")
                // A null stored client id counts as 0, so c_id is added only for a positive id and
                // only when isKz is set.
                if (clientId > 0 && activity.isKz){
                    data.put("c_id", clientId)
                }
                emitter.onSuccess(data)
            }
        }
    }

    override fun onComplete(task: Task<Any>) {
        val activity = activity
        // A failed task is logged and leaves the stored token untouched. A null result is not
        // saved either.
        if (!task.isSuccessful) {
            Log.w("ClientApp", "getInstanceId failed", task.exception)
            return
        }
        val token = task.result as String?

        if (token != null) {
            PreferencesSettings.saveToPrefFBToken(activity, token)
        }
    }
}
