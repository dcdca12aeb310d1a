/*
 * ViewModel for the birth-date and account-number step of authentication, whose input fields are
 * exposed to data binding. onNextButtonClicked checks the input, then posts a CHECK_BIRTH_DATE
 * action built from the dateAndTime calendar rather than from the date text. If the result code is
 * BIRTH_NEED_CONFIRM, it fires nextAction or showAlert depending on fullName; any other result
 * falls through to login(). login() fills the session fields and fires nextAction. One-shot events
 * are MutableLiveData<Void> set to null, and request failures go to errorText.
 */
package com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.base.Strings
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.authentication.ApiProvider
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.AuthActionCode
import com.telnelix.fsclient_android.entities.AuthResultCode
import com.telnelix.fsclient_android.utilities.md5
import com.telnelix.fsclient_android.utilities.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * fbToken is passed unchanged to the login request.
 */
class BirthdayDatePickerViewModel(val fbToken: String?) : ViewModel() {
    private val apiService: RequestApi by lazy { ApiProvider.provideRequestApi() }
    /**
     * Starts at the current date minus 25 years; its date part is what gets sent as birth_date.
     */
    var dateAndTime: Calendar

    /**
     * Holds only the most recent request; each new call overwrites the reference.
     */
    var disposable: Disposable? = null

    /**
     * представляет пару полей ввода(дата и номер лицевого счета)
     */
    val date = ObservableField<String>()
    val accNumber = ObservableField<String>()

    /**
     * флаг, указывающий на то что лицевой счет отсутствует
     */
    val checkBox = ObservableField<Boolean>()
    /**
     * Starts visible and is hidden by textWatcher once an account number is typed.
     */
    val checkBoxVisibility = ObservableField<Boolean>(true)

    /**
     * Setting null on a Void LiveData still notifies active observers, so these fields act as
     * plain event signals.
     */
    val comeBack = MutableLiveData<Void>()

    /**
     * переход на следующую страницу после успешной валидации даты/лицевого счета
     */
    val nextAction = MutableLiveData<Void>()

    /**
     * управляет показом формы выбора даты
     */
    val showPicker = MutableLiveData<Void>()

    /**
     * отображение диалога с сообщением о неправильно введенных данных
     */
    val showAlert = MutableLiveData<Void>()

    /**
     * сигнал выхода, если логин не задан
     */
    val exit = MutableLiveData<Void>()

    /**
     * определяет видимость progressbar
     */
    val progressBarVisibility = ObservableField<Boolean>(false)

    /**
     * cId, mcId, token and fullName are filled only by a successful login() that returns a session
     * account.
     */
    var cId: Long? = null
    var mcId: Long? = null
    var token: String? = null
    var deviceId: String = ""

    var fullName: String? = null

    var pin_code: String? = null

    var login: String? = null

    var password: String? = null

    /**
     * Receives the Throwable from any failed request in this class.
     */
    val errorText = MutableLiveData<Throwable>()

    /**
     * управляет видимостью и состоянием флажка отсутствия лицевого счета
     */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Emptying the field shows the checkbox again; typing unchecks and hides it, so
        // acc_no_absent is sent as 0 whenever a number is present.
        override fun afterTextChanged(s: Editable?) {
            if (Strings.isNullOrEmpty(s?.toString())) {
                checkBoxVisibility.set(true)
            } else {
                checkBox.set(false)
                checkBoxVisibility.set(false)
            }
        }
    }

    init {
        dateAndTime = Calendar.getInstance()
        dateAndTime.add(Calendar.YEAR, -25)
    }

    /**
     * Locks on the instance, the same monitor used by the block in onNextButtonClicked; it only
     * covers building and starting the request, because the callbacks run later on the main
     * thread.
     */
    @Synchronized
    fun confirmBirthDate() {
        progressBarVisibility.set(true)
        val myFormat = "dd.MM.yyyy"
        // Locale.US keeps the digits Latin whatever the device locale is; the result looks like
        // 05.03.1999.
        val dateFormat = SimpleDateFormat(myFormat, Locale.US)
        val date = dateFormat.format(dateAndTime.time)

        val data = JSONObject()
        data.put("login", this.login)
        data.put("birth_date", date)
        data.put("acc_no", accNumber.get())
        data.put("operating_system", "android")
        data.put("application_version", "9.0")

        // The login is sent md5-hashed in the path argument and raw inside the body; a null login
        // yields a null hash.
        disposable = apiService.loginAction(login?.let { md5(it) }, AuthActionCode.CONFIRM_BIRTH_DATE.value, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // fullName is set only by login(), so nextAction fires here only after an
                    // earlier successful login.
                    if (!TextUtils.isEmpty(this.fullName)) {
                        this.nextAction.value = null
                    } else {
                        this.showAlert.value = null
                    }
                }, Consumer {
                    errorText.value = it
                })
    }

    @Synchronized
    fun login() {
        // A null or empty login fires exit and sends no request.
        if (login.isNullOrEmpty()) {
            exit.value = null
            return
        }
        // Here the login goes unhashed while the password is md5-hashed; "android" and "9.0" match
        // the body fields of the action requests.
        disposable = apiService.login(
                login,
                password?.let { md5(it) },
                fbToken,
                "android",
                "9.0",
                deviceId
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The session that the next screen saves as the PIN screen saves its own
                    it.session?.account?.let { a -> mcId = a.mclId; cId = a.cid; token = a.sessionToken; fullName = a.fullName }
                    // Fires even when session or account is null, which leaves the fields above
                    // unchanged.
                    this.nextAction.value = null
                }, Consumer {
                    this.errorText.value = it
                })
    }

    /**
     * валидация даты
     */
    fun onNextButtonClicked(view: View) {
        // Example: date set, checkbox unchecked and account empty gives the toast; checking the
        // box allows an empty account number.
        if (Strings.isNullOrEmpty(date.get())
                || (checkBox.get() != true && Strings.isNullOrEmpty(accNumber.get()))) {
            toast(view.context, view.context.getString(R.string.wrong_authentication_data))
        } else {
            synchronized(this) {
                progressBarVisibility.set(true)
                val myFormat = "dd.MM.yyyy"
                val dateFormat = SimpleDateFormat(myFormat, Locale.US)
                val date = dateFormat.format(dateAndTime.time)

                val data = JSONObject()
                data.put("login", this.login)
                data.put("birth_date", date)
                data.put("acc_no", accNumber.get())
                // Sends 1 only when the checkbox is explicitly true; null or false gives 0.
                data.put("acc_no_absent", if(checkBox.get() == true) 1 else 0)
                data.put("operating_system", "android")
                data.put("application_version", "9.0")
                disposable = apiService.loginAction(this.login?.let { md5(it) }, AuthActionCode.CHECK_BIRTH_DATE.value, data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            // A null result counts as "not BIRTH_NEED_CONFIRM" and also goes to
                            // login().
                            if (it.result?.RES_CODE == AuthResultCode.BIRTH_NEED_CONFIRM) {
                                if (!TextUtils.isEmpty(this.fullName)) {
                                    this.nextAction.value = null
                                } else {
                                    this.showAlert.value = null
                                }
                            } else
                                login()
                        }, Consumer {
                            errorText.value = it
                        })
            }

        }
    }

    /**
     * нажатие на кнопку  "Назад"
     */
    fun onBackButtonClicked() {
        comeBack.value = null
    }

    /**
     * нажатие на edittext с датой
     */
    fun onDateEditTextClicked() {
        showPicker.value = null
    }
}
