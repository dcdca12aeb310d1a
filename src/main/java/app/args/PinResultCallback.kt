package app.args

import com.beautycoder.pflockscreen.security.PFResult
import com.beautycoder.pflockscreen.security.callbacks.PFPinCodeHelperCallback
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberActivity
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class PinResultCallback(private val confirmationNumberActivity: ConfirmationNumberActivity) : PFPinCodeHelperCallback,
    SingleOnSubscribe<String>
{
    /**
     * The result must be a String. It is stored as the encoded PIN.
     */
    override fun onResult(pfResult: PFResult) {
        PreferencesSettings.saveToPrefEncodedPin(confirmationNumberActivity, pfResult.result as String)
    }
    /**
     * Emits the advertising ID, or an empty string when the ID is null or the lookup fails.
     * getAdvertisingIdInfo blocks, so this must run off the main thread.
     */
    override fun subscribe(e: SingleEmitter<String>) {
        try {
            val adInfo =
                AdvertisingIdClient.getAdvertisingIdInfo(this.confirmationNumberActivity)
            val advertId = adInfo.id
            e.onSuccess(advertId?:"")
        } catch (exception: java.lang.Exception) {
            exception.localizedMessage
            e.onSuccess("")
        }
    }
}
