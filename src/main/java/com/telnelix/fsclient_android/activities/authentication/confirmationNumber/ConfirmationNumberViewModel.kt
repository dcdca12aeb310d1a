/*
 * Drives the authentication code-entry screen in four modes: captcha login, confirming a PIN
 * change, checking a login code, and changing the phone number. Each server call goes through the
 * lazily created RequestApi on an io thread. Each result arrives on the main thread and lands in
 * observable fields and LiveData events that the view binds to. textChanged is the central entry
 * point: the constructor flags and isConfirmation decide which request carries the typed text once
 * it is long enough. findClientByPhone has to succeed first for the flows that send its token,
 * mclId and deviceId, and getRegistrCodeLength sets the length textChanged waits for.
 */
package com.telnelix.fsclient_android.activities.authentication.confirmationNumber

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.args.ApiResultHandler
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.authentication.emailConfirmation.EmailConfirmationActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.apiClient.SingletonManager
import com.telnelix.fsclient_android.entities.AuthActionCode
import com.telnelix.fsclient_android.entities.AuthResultCode
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.ServicePatterns
import com.telnelix.fsclient_android.utilities.SharedPreferenceManger
import com.telnelix.fsclient_android.utilities.md5
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * In textChanged, changePhone is checked before isCaptchaConfirmation. bd is sent as birth_date,
 * and langCode goes to bmgVerify and to updatePassword as lang_code.
 */
class ConfirmationNumberViewModel(
    private val bd: String?,
    private val langCode: String,
    private val changePhone: Boolean,
    titleDefault: String,
    val isCaptchaConfirmation: Boolean,
    val context: Context
) : ViewModel() {
    /**
     * Created on the first api() call, which in captcha mode happens during construction through
     * requestCaptcha.
     */
    private val request: Lazy<RequestApi> = lazy { SingletonManager.getClient() }

    /**
     * These are payload-less events: assigning null is what notifies observers.
     */
    val comeBack = MutableLiveData<Void>()

    val goToBirthdayDatePicker = MutableLiveData<Void>()
    /**
     * Holds the subscription of the latest request; requestCaptcha disposes the previous one
     * before starting, while the other methods just overwrite it.
     */
    var disposable: Disposable? = null

    /**
     * errorText gets transport failures from every onError handler; errorMessage gets server error
     * text from findClientByPhone and bmgVerify.
     */
    val errorText = MutableLiveData<Throwable>()
    val errorMessage = MutableLiveData<String>()

    val textChangeListener = MutableLiveData<String>()
    val captchaConfirmed = MutableLiveData<Boolean>()
    val cleanCaptcha = MutableLiveData<Boolean>()

    /**
     * Either 6 in captcha mode or the server value plus one after getRegistrCodeLength;
     * textChanged derives its submit threshold from it.
     */
    val codeLength = MutableLiveData<Int>()

    val progressBarVisibility = ObservableField(false)

    val data = MutableLiveData<JSONObject>()

    val goNext = MutableLiveData<Boolean>()

    /**
     * When neither changePhone nor captcha mode is set, true selects the CHECK_CODE login and
     * false selects updatePassword.
     */
    var isConfirmation: Boolean = false

    var phoneNumber: String? = ""

    /**
     * updatePassword sends its md5 as password, so it must be set before that runs.
     */
    var pinCode: String? = ""

    var title = ObservableField(titleDefault)
    var desc = ObservableField("")

    var errorS = ObservableField("")

    var captchaImage = ObservableField<ByteArray>()

    /**
     * deviceId, token and mclId keep these defaults until findClientByPhone succeeds; mclId
     * changes only if the server sends mclid.
     */
    var deviceId: String = ""

    var token: String = ""

    var mclId: Long = 0

    // State read by the app.args result handlers (ConfirmationResultHandler, AuthResultHandler)
    val isLoading get() = progressBarVisibility
    /**
     * Reads and writes the same captchaId that requestCaptcha fills and checkAndSendCode sends.
     */
    var captchaUuid: String
        get() = captchaId
        set(value) { captchaId = value }
    val error get() = errorText
    val requestFailed = MutableLiveData<Boolean>()
    val newPhoneResult get() = data
    val systemError get() = errorMessage
    val codeSent = MutableLiveData<Boolean>()
    /**
     * returnJsonResult is the changePhone flag itself, and newPhoneResult and resultJson both
     * return the data LiveData.
     */
    val returnJsonResult get() = changePhone
    val resultJson get() = data
    val checkBirthDate get() = goToBirthdayDatePicker
    fun completeAuthorization(context: Context, phone: String) = ServicePatterns(context).goToHome()

    /**
     * Outside captcha mode a failed request leaves the screen as it is; in captcha mode a fresh
     * image and id are fetched.
     */
    fun handleRequestFailure() {
        if (isCaptchaConfirmation) requestCaptcha()
    }

    /**
     * Kotlin runs this block before the captchaId initializer below, because initializers run in
     * declaration order; the id is written later by requestCaptcha's main-thread callback.
     */
    init {
        if (isCaptchaConfirmation) {
            title.set(context.getString(R.string.captchaConfirmationTitle))
            desc.set(context.getString(R.string.captchaDescription))
            // Six characters, matching the threshold of 5 that textChanged uses in captcha mode.
            codeLength.value = 6
            requestCaptcha()
        }
    }

    // Id of the captcha currently shown, sent back together with the entered code
    private var captchaId = ""

    private fun api(): RequestApi = request.value

    private fun requestCaptcha(){
        progressBarVisibility.set(true)

        // Disposing first stops an earlier image request still in flight from overwriting the
        // newer image and id.
        disposable?.dispose()
        disposable = api().generateCaptcha()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The body bytes are the image; a missing body leaves the field null.
                captchaImage.set(it.body()?.bytes())
                // The id comes from a response header; without that header captchaId becomes an
                // empty string.
                captchaId = it.headers()["captcha_uuid"] ?: ""
                progressBarVisibility.set(false)
            },{
                errorText.value = it
            })
    }


    /**
     * Looks up the client by phoneNumber and keeps the server's device_id, token and optional
     * mclid for later calls.
     */
    fun findClientByPhone(context: Context){
        progressBarVisibility.set(true)
        disposable = api().findClientByPhone(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            if (it.error == null) {
                // A null result becomes an empty object, on which getString for device_id throws
                // JSONException.
                val json = JSONObject(it.result ?: emptyMap<String, Any>())
                var birthDate: String? = null
                if (json.has("BIRTH_DATE")) {
                    birthDate = json.getString("BIRTH_DATE")
                }
                deviceId = json.getString("device_id")
                // This local shadows the constructor's langCode, so the server's LANG_CODE is the
                // one passed on.
                val langCode = json.getString("LANG_CODE")

                if (json.has("mclid")) {
                    mclId = json.getLong("mclid")
                }
                token = json.getString("token")

                // Posted before either branch, so observers get it whether or not a birth date is
                // known.
                goNext.postValue(true)

                // An absent or empty BIRTH_DATE leads to the date picker; otherwise the flow goes
                // straight to phone confirmation with that date.
                if (birthDate.isNullOrEmpty()) {
                    goToBirthdayDatePicker.value = null
                } else {
                    ServicePatterns(context).goToConfirmPhoneNumber(birthDate,langCode)
                }
            } else {
                errorMessage.value = it.error?.message
            }
        },{
            errorText.value = it
        })
    }


    fun bmgVerify(context: Context, inn: String, isChangePhoneNumber: Boolean= false){
        Log.d("changePhone",isChangePhoneNumber.toString())
        progressBarVisibility.set(true)
        // A null phoneNumber is sent as an empty phone_number.
        disposable = api().bmgVerify(langCode, mapOf("inn" to inn, "phone_number" to (phoneNumber?:"")))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.error == null) {
                    // A verified INN and phone go on to the selfie with the server's bc_id; otherwise the info screen.
                    ApiResultHandler(this, context, isChangePhoneNumber).invoke(it)
                } else {
                    errorMessage.value = it.error?.message
                }
            },{
                errorText.value = it
            })
    }

    /**
     * Sends the token from findClientByPhone; before that call succeeds, the token is empty.
     */
    fun getRegistrCodeLength() {
        progressBarVisibility.set(true)

        this.disposable = this.api().registr_code_length_get(this.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val jsonObject: JSONObject?
                if (it.error == null) {
                    try {
                        // Only the first map of the result list is read; a null or empty list
                        // yields an empty object.
                        jsonObject = JSONObject(it.result?.firstOrNull() ?: emptyMap<String, Int>())
                        // For example, a server value of 4 gives codeLength 5 and threshold 4, so
                        // the code is submitted at the fifth character. A missing key gives 0, so
                        // submission happens at the first character.
                        this.codeLength.value = jsonObject.optInt("REGISTR_CODE_LENGTH") + 1
                        progressBarVisibility.set(false)

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        progressBarVisibility.set(false)
                    }
                } else if (it.error != null) {

                    progressBarVisibility.set(false)
                } else {
                    progressBarVisibility.set(false)
                }
            },{
                errorText.value = it
            })
    }

    fun onBackButtonClicked() {
        comeBack.value = null
    }

    /**
     * Disposes whichever request was started last.
     */
    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    /**
     * Matches a TextWatcher-style onTextChanged binding; only the full text is forwarded, and
     * postValue allows calls from any thread.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        textChangeListener.postValue(s.toString())
    }

    fun refreshCaptcha(view: View) {
        requestCaptcha()
    }

    fun textChanged(s: String, context: Context) {
        // The code is submitted once it is longer than this many characters
        val threshold = if (changePhone) {
            3
        } else {
            if (isCaptchaConfirmation) {
                5
            } else {
                // Until getRegistrCodeLength sets codeLength, the fallback of 3 means submission
                // at the fourth character.
                codeLength.value?.minus(1) ?: 3
            }
        }
        // The check is strictly greater than, so a threshold of 5 submits at the sixth character.
        if (s.length > threshold) {
            if (changePhone){
                changePhone(s, mclId, token)
            }else{
                if (isCaptchaConfirmation) {
                    progressBarVisibility.set(true)
                    val jsonObject = JSONObject()

                    jsonObject.put("login", phoneNumber)
                    // A null or empty bd leaves birth_date out of the request.
                    if (!bd.isNullOrEmpty()){
                        jsonObject.put("birth_date", bd)
                    }
                    jsonObject.put("operating_system", "android")
                    jsonObject.put("application_version", "9.0")

                    val part = jsonObject.toString()

                    disposable = api().checkAndSendCode(captchaId, s, part)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // SEND_OK goes home; any other result code shows an error and fetches
                            // a new captcha; a missing result only hides the progress bar.
                            if (it.result?.RES_CODE == AuthResultCode.SEND_OK) {
                                ServicePatterns(context).goToHome()
                            } else if (it.result?.RES_CODE != null) {
                                val json = JSONObject(it.session ?: "{}")
                                // A CAPTCHA_ERROR in the session JSON takes priority over the
                                // result's ERR_MESSAGE.
                                errorS.set(json.optString("CAPTCHA_ERROR", it.result?.ERR_MESSAGE))
                                // After any rejected attempt a new image and id replace the
                                // current ones, so the next code is checked against the new id.
                                requestCaptcha()
                                progressBarVisibility.set(false)
                            } else {
                                progressBarVisibility.set(false)
                            }
                        },{
                            errorText.value = it
                        })
                } else if (!isConfirmation) {
                    // A PIN change: the code confirms the new PIN, which updatePassword stores
                    updatePassword(context, s)
                } else {
                    progressBarVisibility.set(true)
                    val jsonObject = JSONObject()
                    jsonObject.put("login", phoneNumber)
                    jsonObject.put("pin_code", s)
                    jsonObject.put("operating_system", "android")
                    jsonObject.put("application_version", "9.0")

                    // The login goes both as an md5 hash in the first argument and in plain form
                    // inside the JSON.
                    this.disposable = this.api().loginAction(
                        phoneNumber?.md5(),
                        AuthActionCode.CHECK_CODE.value,
                        jsonObject
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it.result?.RES_CODE == AuthResultCode.CHECK_OK) {
                                try {
                                    // MCLID and TOKEN come from the session; optInt and optString
                                    // give 0 and an empty string when they are missing.
                                    val jsonObject2 = JSONObject(it.session ?: "{}")
                                    val bundle = Bundle()
                                    bundle.putInt("email_confirmation_mclid", jsonObject2.optInt("MCLID"))
                                    bundle.putString("email_confirmation_token", jsonObject2.optString("TOKEN"))
                                    bundle.putString("email_confirmation_code", s)
                                    bundle.putString("email_confirmation_phone", this.phoneNumber)
                                    // The request JSON, including the entered pin_code, is handed
                                    // on to the email confirmation screen.
                                    bundle.putString("email_confirmation_json", jsonObject.toString())
                                    val intent = Intent(context, EmailConfirmationActivity::class.java)
                                    intent.putExtras(bundle)
                                    // The intent is built with the context argument but started
                                    // through the constructor's context.
                                    this.context.startActivity(intent)
                                    progressBarVisibility.set(false)

                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    progressBarVisibility.set(false)
                                }
                            } else {
                                // Any result other than CHECK_OK, including a missing result,
                                // shows ERR_MESSAGE, which may be null.
                                errorS.set(it.result?.ERR_MESSAGE)
                                progressBarVisibility.set(false)
                            }
                        },{
                            errorText.value = it
                        })
                }
            }
        }
    }


    /**
     * Sends the typed code as pin_code and the md5 of pinCode as password under UPDATE_PASS.
     */
    fun updatePassword(context: Context, pin_code2: String?) {
        this.progressBarVisibility.set(true)

        val json = JSONObject()
        json.put("login", phoneNumber)
        // Android's JSONObject.put with a null value removes the key, so a null bd omits
        // birth_date.
        json.put("birth_date", bd)
        json.put("lang_code", langCode)
        json.put("pin_code", pin_code2)
        json.put("password", this.pinCode?.md5())
        json.put("operating_system", "android")
        json.put("application_version", "9.0")
        json.put("uuid_id", this.deviceId)

        this.disposable = this.api().loginAction(
            this.phoneNumber?.md5(),
            AuthActionCode.UPDATE_PASS.value,
            json
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.result?.RES_CODE == AuthResultCode.PASS_OK) {
                    // On success the progress bar stays on while navigation to login takes over
                    // with the same json.
                    ServicePatterns(context).goToLogin(phoneNumber, json)
                } else if (it.result?.ERR_MESSAGE != null) {
                    errorS.set(it.result?.ERR_MESSAGE)
                    progressBarVisibility.set(false)
                } else {
                    progressBarVisibility.set(false)
                }
            },{
                errorText.value = it
            })
    }


    /**
     * textChanged passes the mclId and token fields that findClientByPhone filled; these
     * parameters shadow those fields here.
     */
    fun changePhone(code: String, mclId: Long, token: String){
        progressBarVisibility.set(true)
        // Unlike loginAction, newPhone takes the AuthActionCode itself rather than its value.
        disposable = api().newPhone(mclId, phoneNumber, AuthActionCode.CHECK_CODE, code, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            // A null or empty ERROR_TXT counts as success, including when the result itself is
            // null.
            if (it.result?.ERROR_TXT.isNullOrEmpty()) {
                progressBarVisibility.set(false)
                // The new number is also stored in SharedPreferenceManger's phoneNumber.
                val shP = SharedPreferenceManger(context)
                shP.phoneNumber = phoneNumber
                // The new number is the login that the PIN screen signs in with from now on
                phoneNumber?.let { PreferencesSettings.saveToPrefLogin(context, it) }
                // This is the same goNext event that findClientByPhone posts.
                goNext.postValue(true)
            } else {
                progressBarVisibility.set(false)
                errorS.set(it.result?.ERROR_TXT)
            }
        },{
            errorText.value = it
        })
    }

}
