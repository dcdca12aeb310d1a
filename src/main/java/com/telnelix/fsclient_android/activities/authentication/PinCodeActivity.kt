/*
 * Runs the PIN lock screen. It either checks an existing code or creates a new one, then signs the
 * user in and decides which screen comes next. onCreate restores the stored base URL and
 * configures a PFLockScreenFragment whose listeners feed login() or updatePassword(). login()
 * sends the MD5 of the PIN. handleAuthResponse then saves the session to PreferencesSettings and
 * branches: one branch sends registration data, the other runs a deleted-account check. That check
 * may lead through a reactivation dialog and DO_ACTIVE_USER to goNext, which uses VERIFY_CHECK to
 * pick the splash or the birthday picker. Every request is stored in the shared disposable field,
 * so a newer request replaces the reference to an older one.
 */
package com.telnelix.fsclient_android.activities.authentication

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.core.app.ActivityCompat
import app.auth.VerifyResultHandler
import app.dispatch.DispatchingLambda
import com.beautycoder.pflockscreen.PFFLockScreenConfiguration
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker.BirthdayDatePickerActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.AuthData
import com.telnelix.fsclient_android.entities.AuthResult
import com.telnelix.fsclient_android.entities.AuthResultCode
import com.telnelix.fsclient_android.entities.UserPath
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.md5
import com.telnelix.fsclient_android.utilities.showInfoDialog
import com.telnelix.fsclient_android.utilities.toast
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PinCodeActivity : BaseActivity() {

    /**
     * Taken from the "pin_code" intent extra. It picks create mode, and it is sent with
     * updatePassword and required by the registration branch of handleAuthResponse.
     */
    var pinCode: String? = null
    var login: String? = null
    /**
     * Holds the plain PIN, either typed or read from preferences; it is hashed with md5 only when
     * it goes into a request.
     */
    var password: String? = null

    /**
     * Configured in onCreate; openBirthdayDatePicker and handleAuthResponse also use it to turn
     * the plain password into its encoded form for storage.
     */
    val pinLockFragment = PFLockScreenFragment()
    /**
     * The RequestApi is built on the first read of api, not when the activity is constructed.
     */
    private val apiLazy = lazy {
        RequestApi.create()
    }
    val api: RequestApi by apiLazy
    /**
     * Holds only the most recent request; onDestroy disposes it so its callbacks do not run after
     * the screen is gone.
     */
    var disposable: Disposable? = null

    /**
     * Both are evaluated on each read, so they follow the BASE_URL that onCreate may set from
     * the stored one.
     */
    private val isKg get() = Constants.BASE_URL == "https://kg.server.example:7087"
    val isKz get() = Constants.BASE_URL == "https://kz.server.example"

    /**
     * Both success callbacks reload the login and the stored PIN from preferences before calling
     * login(); the two failure callbacks do nothing, so the user simply stays on the lock screen.
     */
    private val loginListener = object : PFLockScreenFragment.OnPFLockScreenLoginListener {
        override fun onCodeInputSuccessful() {
            login = PreferencesSettings.getLogin(this@PinCodeActivity)
            password = PreferencesSettings.getPinCode(this@PinCodeActivity)
            login()
        }

        override fun onFingerprintSuccessful() {
            login = PreferencesSettings.getLogin(this@PinCodeActivity)
            password = PreferencesSettings.getPinCode(this@PinCodeActivity)
            login()
        }

        // The typed code becomes the password only when no PIN is stored yet; with a stored PIN
        // this callback does nothing.
        override fun onPinCodeDone(code: String?) {
            val password = PreferencesSettings.getPinCode(this@PinCodeActivity)
            if (password.isNullOrEmpty()) {
                this@PinCodeActivity.password = code
                login()
            }
        }

        override fun onPinLoginFailed() {
        }

        override fun onFingerprintLoginFailed() {
        }
    }


    /**
     * Used in create mode. The encoded form is kept for later fingerprint and code checks, while
     * the plain PIN is saved and sent to the server.
     */
    private val codeCreateListener = object : PFLockScreenFragment.OnPFLockScreenCodeCreateListener {
        override fun onCodeCreated(encodedCode: String?) {
            if (encodedCode != null) {
                PreferencesSettings.saveToPrefEncodedPin(this@PinCodeActivity, encodedCode)
            }
        }

        override fun onPinCodeCreated(pinCode: String?) {
            if (pinCode != null) {
                PreferencesSettings.saveToPrefPinCode(this@PinCodeActivity, pinCode)
            }
            // Must be assigned before updatePassword, because that request reads the password
            // field when it is subscribed.
            password = pinCode
            updatePassword()
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_pin_code)
        // With no stored base URL, every preference is wiped and the splash opens after a
        // one-second delay. Otherwise Constants.BASE_URL is restored first, so isKz and goNext
        // compare against the stored host.
        if(!PreferencesSettings.getBaseURL(this).isNullOrEmpty()) {
            PreferencesSettings.getBaseURL(this)?.let {
                Constants.BASE_URL = it
            }
            // The push token is fetched asynchronously and saved when it arrives; nothing below
            // waits for it.
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                if (it.isSuccessful)
                it.result?.let { it1 ->
                    PreferencesSettings.saveToPrefPushId(this, it1)
                }

            }

            login = intent.getStringExtra("login")
            pinCode = intent.getStringExtra("pin_code")

            // An encoded code in preferences switches on the fingerprint and also selects the auth
            // title and mode.
            val isFingerPrintsSetted = !(PreferencesSettings.getCode(this).isNullOrEmpty())

            // A new pin code is created only when none is stored yet and one came with the intent
            val configuration = PFFLockScreenConfiguration.Builder(this)
                .setTitle(getString(if (pinCode.isNullOrEmpty() || isFingerPrintsSetted) R.string.application_title else R.string.create_new_pin_code))
                .setSubTitle(getString(if (pinCode.isNullOrEmpty() || isFingerPrintsSetted) R.string.use_auth_app else R.string.create_new_pin_code_description))
                .setCodeLength(4)
                .setLeftButton(getString(R.string.change_user))
                .setUseFingerprint(isFingerPrintsSetted)
                .setClearCodeOnError(true)

            // The "change user" button clears all stored data and returns to the splash.
            pinLockFragment.setOnLeftButtonClickListener {
                PreferencesSettings.deleteAllPref(this)
                openSplashScreen()
            }


            // Example: with no encoded code stored and pin_code "1234", the mode is MODE_CREATE;
            // if an encoded code is stored, or pin_code is absent, the mode is MODE_AUTH.
            configuration.setMode(if (isFingerPrintsSetted || pinCode==null) PFFLockScreenConfiguration.MODE_AUTH else PFFLockScreenConfiguration.MODE_CREATE)

            // Gives the fragment the stored encoded code that auth mode checks against.
            if(isFingerPrintsSetted) pinLockFragment.setEncodedPinCode(PreferencesSettings.getCode(this))

            pinLockFragment.setLoginListener(loginListener)
            pinLockFragment.setConfiguration(configuration.build())
            pinLockFragment.setCodeCreateListener(codeCreateListener)

            supportFragmentManager.beginTransaction().replace(R.id.container, pinLockFragment).commit()
        }else{
            PreferencesSettings.deleteAllPref(this)
            Handler().postDelayed({
                openSplashScreen()
            }, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes only the latest request held in disposable.
        disposable?.dispose()
    }

    /**
     * Reached from the deleted-account dialog. On success the normal routing continues through
     * goNext; on failure the error is only logged and the screen stays open.
     */
    fun DO_ACTIVE_USER(mclId: Long, token: String) {
        disposable = api.DO_ACTIVE_USER(token, mclId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                goNext(mclId, token)
            }, { error ->
                Log.e("DO_ACTIVE_USER", "mclId = $mclId: ${error.message}")
            })
    }

    /**
     * Outside the two regional hosts the user goes straight to the splash. Otherwise a camera
     * session opens the selfie camera; anything else, or a failed check, opens the splash.
     */
    fun goNext(mclId: Long, token: String) {
        if (Constants.BASE_URL != "https://kg.server.example:7087"
            && Constants.BASE_URL != "https://kz.server.example") {
            openSplashScreen()
            return
        }
        // A camera path opens the birthday picker; main, any other value or null opens the splash.
        val onVerified: (UserPath?) -> Unit = { userPath ->
            when (userPath) {
                UserPath.camera -> openBirthdayDatePicker()
                UserPath.main -> openSplashScreen()
                else -> openSplashScreen()
            }
        }
        disposable = api.VERIFY_CHECK(mclId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                // On the main and camera paths VerifyResultHandler keeps the verify data: main asks
                // the user status (a shop agent is asked who entered, anyone else goes to the
                // splash), camera opens the selfie camera to identify the client.
                if (response.result?.USER_PATH == UserPath.main || response.result?.USER_PATH == UserPath.camera)
                    DispatchingLambda(19, VerifyResultHandler(this, mclId, token, 0)).invoke(response)
                else onVerified(response.result?.USER_PATH)
            }, {
                // A failed check is treated like an unknown path and opens the splash.
                onVerified(null)
            })
    }

    /**
     * Single.create defers reading password until subscription on the io thread. The PIN is hashed
     * with md5 and sent with login and the intent's pinCode. Success opens the birthday picker; a
     * failure only shows a toast.
     */
    @Synchronized
    private fun updatePassword() {
        disposable = Single
            .create<String> { emitter -> emitter.onSuccess(password.orEmpty()) }
            .flatMap { pin -> api.updatePassword(login, pinCode, pin.md5()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                openBirthdayDatePicker()
            }, { error ->
                error.message?.let { toast(this, it) }
            })
    }

    @Synchronized
    fun login() {
        // Without a login nothing can be sent, so stored data is cleared and the splash is started
        // with CLEAR_TOP; this activity is not finished here.
        if(login.isNullOrEmpty()){
            toast(this,getString(R.string.invalid_enter_login))
            PreferencesSettings.deleteAllPref(this)
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            return
        }

        // Same deferred read as updatePassword: the md5 of the PIN goes to api.login with the
        // stored push token and fixed platform fields, and any response is passed to
        // handleAuthResponse.
        disposable = Single
            .create<String> { emitter -> emitter.onSuccess(password.orEmpty()) }
            .flatMap { pin -> api.login(login, pin.md5(), PreferencesSettings.getFBToken(this), "android", "9.0", "") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                handleAuthResponse(response)
            }, { error ->
                error.message?.let { toast(this, it) }
            })
    }


    /**
     * Passes login, pinCode and the plain password on as extras. The encoded PIN is saved from a
     * callback of the fragment, and this activity finishes right after starting the picker.
     */
    fun openBirthdayDatePicker() {
        val intent = Intent(this, BirthdayDatePickerActivity::class.java)
        intent.putExtra("login", login)
        intent.putExtra("pin_code", pinCode)
        intent.putExtra("password", password)
        pinLockFragment.getEncodedString(password) { encodedCode ->
            encodedCode?.let { PreferencesSettings.saveToPrefEncodedPin(this, it) }
        }
        startActivity(intent)
        finish()
    }


    /**
     * Forwards the incoming "rep_id" and "url" extras when present and marks the start as
     * refreshing. finishAffinity then closes this activity and the ones below it in the same task
     * affinity.
     */
    fun openSplashScreen(){
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("refreshing", true)
        if(this.intent != null){
            this.intent.getStringExtra("rep_id")?.let {
                intent.putExtra("rep_id", it)
            }
        }
        if(this.intent != null){
            this.intent.getStringExtra("url")?.let {
                intent.putExtra("url", it)
            }
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        ActivityCompat.finishAffinity(this)
    }


    /**
     * Saves whichever session fields the response has, then chooses between the registration
     * request and the deleted-account check.
     */
    fun handleAuthResponse(response:ApiResponseData<AuthResult<AuthResultCode>, AuthData?>) {
        pinLockFragment.getEncodedString(password) { encodedCode ->
            encodedCode?.let { PreferencesSettings.saveToPrefEncodedPin(this, it) }
        }

        response.session?.account?.mclId?.let{
            PreferencesSettings.saveToPrefMcId(this, it)
        }
        // The cid is saved only when it is positive; for example, a null or 0 keeps whatever value
        // was stored before.
        if (response.session?.account?.cid != null && response.session?.account?.cid!! > 0) {
            PreferencesSettings.saveToPrefCId(this, response.session?.account?.cid!!)
        }
        response.session?.account?.sessionToken?.let{
            PreferencesSettings.saveToPrefToken(this, it)
        }
        response.session?.account?.fullName?.let{
            PreferencesSettings.saveToPrefFullName(this, it)
        }
        // Saving the PIN and login lets later launches sign in through loginListener, which reads
        // them back.
        password?.let { PreferencesSettings.saveToPrefPinCode(this, it) }
        login?.let { PreferencesSettings.saveToPrefLogin(this, it) }

        // Missing session data falls back to mclId 0 and an empty token for the requests below.
        val mclId = response.session?.account?.mclId ?: 0L
        val token = response.session?.account?.sessionToken ?: ""

        // On the host matched by isKz, when a pin_code extra is present, the registration data is
        // sent instead of the deleted-account check.
        if (isKz && !pinCode.isNullOrEmpty()) {
            Log.e("PinCodeActivity", "isKZ && !pin_code.isNullOrEmpty()")
            val sessionId = PreferencesSettings.getSessionId(this)
            Log.e("PinCodeActivity", "sessionId = $sessionId")
            if (!sessionId.isNullOrEmpty()) {
                Log.e("setRegistrationData", "setRegistrationData")
                // These locals shadow the response values; they are read back from preferences,
                // which were just written from the same response when it carried them.
                val token = PreferencesSettings.getToken(this@PinCodeActivity)
                val mclId = PreferencesSettings.getMcId(this@PinCodeActivity)
                Log.e("setRegistrationData", "bcId pref: ${PreferencesSettings.getBcId(this@PinCodeActivity)}")
                // The stored bcId is parsed as a double and truncated; for example, "42.0" gives
                // 42, and text that cannot be parsed gives null.
                val bcId = PreferencesSettings.getBcId(this@PinCodeActivity)?.toDoubleOrNull()?.toLong()
                Log.e("setRegistrationData", "bcId: $bcId")
                val sessId = PreferencesSettings.getSessionId(this@PinCodeActivity)
                val acId = PreferencesSettings.getAcId(this@PinCodeActivity)
                Log.e("setRegistrationData", "acId: $acId")
                // With an AC_ID the registration goes without passport photos
                val isUsingAcId = acId > 0
                val photo1 = if (isUsingAcId) null else PreferencesSettings.getPassportPhoto1(this@PinCodeActivity)
                val photo2 = if (isUsingAcId) null else PreferencesSettings.getPassportPhoto2(this@PinCodeActivity)
                if (!isUsingAcId) {
                    Log.e("setRegistrationData", "photo1 = $photo1")
                    Log.e("setRegistrationData", "photo2 = $photo2")
                    // Without both photos no request is made; the user sees a toast and stays on
                    // this screen.
                    if (photo1.isNullOrBlank() || photo2.isNullOrBlank()) {
                        Log.e("setRegistrationData", "passport photos are missing in preferences")
                        toast(this@PinCodeActivity, getString(R.string.upload_photo_title))
                        return
                    }
                } else {
                    Log.e("setRegistrationData", "using AC_ID flow without passport photos")
                }
                // acId is sent only when positive; otherwise null goes in its place and the two
                // photos are sent.
                disposable = api.setRegistrationData(
                    token, mclId, sessId, bcId, photo1, photo2, if (isUsingAcId) acId else null
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        openSplashScreen()
                    }, { error ->
                        error.message?.let { toast(this@PinCodeActivity, it) }
                    })
            } else {
                // Without a stored session id the splash opens directly, skipping the
                // deleted-account check.
                openSplashScreen()
            }
        } else {
            // IS_DELETED equal to 1 shows the reactivation dialog; any other value, or a failed
            // request, continues to goNext.
            disposable = api.isDeletedUser(mclId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.result?.IS_DELETED == 1) {
                        // Confirming the dialog calls DO_ACTIVE_USER through
                        // IsDeletedDialogListener with this response's mclId and token.
                        showInfoDialog("Ваша учетная запись была удалена. Вы хотите ее восстановить?", "Подтвердить", "Отмена", IsDeletedDialogListener(
                            mclId = mclId, token = token, activity = this))
                    } else {
                        goNext(mclId, token)
                    }
                }, {
                    goNext(mclId, token)
                })
        }
    }

}
