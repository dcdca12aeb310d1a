/*
 * Backs the phone-number sign-in screen: the view binds phoneCode, phone, mask and date, and the
 * text watcher recomputes nextButtonEnabled as the user types. Clicks are turned into one-shot
 * events on Void?/String? LiveData fields, which the view observes to navigate or show pickers.
 * sendSms is the main path: it checks that a server is configured, then either requests an SMS
 * code through the API in the change-phone flow, or saves the birth date and posts the number for
 * the captcha step. Every outgoing number is the country code without "+" followed by the phone
 * digits with spaces removed. onCleared disposes the pending request.
 */
package com.telnelix.fsclient_android.activities.authentication

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.base.Strings
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.authentication.countrySelector.CountrySelectorActivity as ChooseConnectionMethodActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.AuthActionCode
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AuthenticationViewModel (
    val isForgotLogin: Boolean,
    val isKG: Boolean,
    val isKZ: Boolean,
    val isChangePhone: Boolean = false
) : ViewModel() {
    private val requestApi: RequestApi by lazy { ApiProvider.create() }
    var disposable: Disposable? = null
    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        // Empty text disables the button; otherwise a length check is applied first, but
        // setEnableNextBtn runs right after, so its result is the value that sticks.
        override fun afterTextChanged(s: Editable?) {
            if (Strings.isNullOrEmpty(s?.toString())) nextButtonEnabled.set(false) else {
                nextButtonEnabled.set(phone.get()?.length == (mask.get()?.length ?: null))
                setEnableNextBtn()
            }
        }
    }
    val errorText = MutableLiveData<Throwable>()

    val showErrorText = MutableLiveData<String?>()

    val progressBarVisibility = ObservableField(false)
    val phoneCode = ObservableField<String>()
    val flag = ObservableField<Drawable>()
    val mask = ObservableField<String>()
    val phone = ObservableField<String>()
    /**
     * These Void? fields act as events: setting null only notifies observers, and it carries no
     * data.
     */
    val showBottomSheetFragment = MutableLiveData<Void?>()
    val comeBack = MutableLiveData<Void?>()
    val navigateToSingUp = MutableLiveData<Void?>()
    val nextAction = MutableLiveData<String?>()
    val nextActionForCaptcha = MutableLiveData<String?>()
    val nextButtonEnabled = ObservableField(false)
    val checkBox = ObservableField(isForgotLogin)
    val showPicker = MutableLiveData<Void?>()
    val date = ObservableField<String?>()
    // Preselected birth date: 17 years before today
    var dateAndTime = Calendar.getInstance().apply { add(Calendar.YEAR, -17) }

    fun getTextWatcher(): TextWatcher {
        return textWatcher
    }

    fun onNextButtonClicked() {
        if (nextButtonEnabled.get() != true) {
            return
        }
        // For example, phoneCode "+996" and phone "555 12 34 56" give "996555123456".
        nextAction.value = (phoneCode.get()?.removePrefix("+") +
                (phone.get()?.replace(" ", "")))
    }

    fun onDateEditTextClicked(view: View) {
        showPicker.postValue(null)
    }

    fun setEnableNextBtn() {
        // The number counts as complete when its length, spaces included, equals the mask's
        // length.
        var enable =
            if (phone.get()?.length == mask.get()?.length) true else false
        if (enable) {
            // In the KG, KZ and change-phone flows no birth date is needed; in the other flows a
            // date must also be set.
            enable = if (isKG || isKZ || isChangePhone) true else !date.get().isNullOrEmpty()
        }
        // The placeholder number never counts as a valid input
        if (phone.get() == "123 456 78 90") nextButtonEnabled.set(false) else nextButtonEnabled.set(
            enable)
    }

    fun onSignUpButtonClicked() {
        navigateToSingUp.value = null
    }

    fun onBackButtonClicked() {
        comeBack.value = null
    }

    /**
     * Guest mode restarts the splash screen with the "refreshingNotAuth" extra.
     */
    fun onGuestBtnClick(view: View) {
        val intent = Intent(view.context, SplashActivity::class.java)
        intent.putExtra("refreshingNotAuth", true)
        view.context.startActivity(intent)
    }

    private fun requestSmsCode(view: View) {
        val mcId = PreferencesSettings.getMcId(view.context)
        val token = PreferencesSettings.getToken(view.context)
        progressBarVisibility.set(true)
        val phoneNumber = (phoneCode.get()?.removePrefix("+") + (phone.get()?.replace(" ", "")))
        // The response body is ignored. Success forwards the same number through nextAction, and
        // failure hands the Throwable to errorText; both paths hide the progress bar.
        disposable = requestApi.newPhone(mcId, phoneNumber, AuthActionCode.SEND_CODE, null, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                progressBarVisibility.set(false)
                nextAction.postValue(phoneNumber)
            }, {
                progressBarVisibility.set(false)
                errorText.postValue(it)
            })
    }

    override fun onCleared() {
        // Cancels the SMS request if the screen goes away before it finishes.
        disposable?.dispose()
        super.onCleared()
    }

    fun onCodeClicked() {
    }

    @Synchronized
    fun sendSms(view: View) {

        // A missing base URL means no server is chosen. All preferences are wiped, and after 1 s
        // the country selector opens as a fresh task with the back stack cleared. The return stops
        // the SMS step.
        if (PreferencesSettings.getBaseURL(view.context).isNullOrEmpty()) {
            PreferencesSettings.deleteAllPref(view.context)
            Handler().postDelayed({
                view.context.startActivity(Intent(
                    view.context,
                    ChooseConnectionMethodActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }, 1000)
            return
        }

        if (nextButtonEnabled.get() != true) {
            return
        }
        // Outside the forgot-login flow the checkbox must be ticked. checkBox starts as
        // isForgotLogin, so here it starts unticked.
        if (!isForgotLogin && checkBox.get() == false) {
            return
        }
        if (isChangePhone) requestSmsCode(view) else {
            val phoneNumber = (phoneCode.get()?.removePrefix("+") +
                    (phone.get()?.replace(" ", "")))
            // The date is saved as day.month.year. Locale.US keeps the digits ASCII whatever the
            // device locale is.
            val format = SimpleDateFormat("dd.MM.yyyy", Locale.US)
            PreferencesSettings.saveBD(view.context, format.format(dateAndTime.time))
            nextActionForCaptcha.postValue(phoneNumber)
        }
    }
}
