/*
 * Drives a six-character PIN entry and a revoke network call. In create mode, the first complete
 * entry is kept in firstPin and awaitingConfirm flips to true; the second entry is then compared
 * with it. A match calls onSavePassword and posts finishActivity, while a mismatch resets both
 * fields and posts the retry dialog. Verify mode skips the comparison and stores the input at
 * once. The host must set appContext before strings or preferences can be read, and all UI events
 * go out as LiveData posts.
 */
package com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import results.UploadProgressListener
import app.init.RetrofitProvider
import app.signing.revoke.RevokeResultHandler

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.ExternalRevokeRequest
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.PreferencesSettings

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CreateOepViewModel : ViewModel() {

    // Флаг: первый или второй ввод
    private var awaitingConfirm = false
    /**
     * Non-null only while awaitingConfirm is true; the mismatch path and retryCreatePassword clear
     * both fields together.
     */
    private var firstPin: String? = null

    // Для проверки пароля
    var verifyOnly = false
    var storedPasswordPlain: String? = null

    // Колбэки
    var onSavePassword: ((String) -> Unit)? = null

    // UI-события
    val showRetryDialog = MutableLiveData<Boolean>()
    /**
     * Exposed as a plain field with no getter for Java callers.
     */
    @JvmField
    val finishActivity = MutableLiveData<Boolean>()
    val clearPinInput = MutableLiveData<Boolean>()

    // Текст на экране
    var appContext: Context? = null
    val title = ObservableField(appContext?.getString(R.string.title_create_password) ?: "")
    val description = ObservableField(appContext?.getString(R.string.description_create_password) ?: "")

    private val api by lazy(RetrofitProvider(9))
    @JvmField
    val error = MutableLiveData<Throwable>()

    var hashToken: String? = null

    // Когда пользователь ввёл 6 символов
    fun onPinChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        val input = sequence.toString()
        // "12345" returns with no state change; "123456" goes on, as does any longer input.
        if (input.length < 6) return

        if (verifyOnly) {
            // Сохранить введённый пароль
            appContext?.let {
                PreferencesSettings.saveOepPasswordPlain(it, input)
            }
            // postValue can be called from any thread, and observers receive the value on the main
            // thread.
            finishActivity.postValue(true)
            return
        }

        if (!awaitingConfirm) {
            // Первый ввод
            firstPin = input
            awaitingConfirm = true
            description.set(appContext?.getString(R.string.description_confirm_password))
            clearPinInput.postValue(true)
        } else {
            // Второй ввод
            if (firstPin == input) {
                onSavePassword?.invoke(input) // сохраняем пароль
                finishActivity.postValue(true)
            } else {
                firstPin = null
                awaitingConfirm = false
                description.set(appContext?.getString(R.string.description_create_password))
                showRetryDialog.postValue(true)
                clearPinInput.postValue(true)
            }
        }
    }

    // Повторно создать пароль
    fun retryCreatePassword() {
        // Returns to first-entry state, like the mismatch branch but without posting the retry
        // dialog.
        firstPin = null
        awaitingConfirm = false
        description.set(appContext?.getString(R.string.description_create_password))
        clearPinInput.postValue(true)
    }

    fun revoke(){
        // Without appContext no request is built or sent.
        appContext?.let {
            val token = PreferencesSettings.getToken(it)
            val iin = PreferencesSettings.getINN(it)
            // Carries the IIN from preferences, the hashToken taken from the intent (possibly
            // null) and the fixed value 2.
            val request = ExternalRevokeRequest(iin, hashToken, 2)
            // Maps the locale language for the server: "ky" becomes "kg", "kk" becomes "kz", and
            // any other code such as "ru" passes through unchanged.
            val localePreference =if (LocaleManager.getLocale(it.resources).language =="ky") "kg"
            else if (LocaleManager.getLocale(it.resources).language =="kk") "kz"
            else LocaleManager.getLocale(it.resources).language
            // The request runs on the io scheduler and its result is handled on the main thread.
            // Success and error each go to a RevokeResultHandler holding this view model, and the
            // subscription is kept in disposable.
            disposable = (api as RequestApi).revoke(token,localePreference, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UploadProgressListener(13, RevokeResultHandler(this, 0)),
                    UploadProgressListener(14, RevokeResultHandler(this, 1)))
        }
    }

    var disposable: Disposable? = null


}
