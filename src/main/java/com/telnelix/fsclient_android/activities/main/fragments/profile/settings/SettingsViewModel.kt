/*
 * Holds settings-screen state for data binding and runs the screen's network calls. getPhone,
 * changedLanguage and deleteAccount(Context) each turn on the progress flag, call RequestApi on
 * the io scheduler and deliver the result on the main thread. Results go to SettingsResultHandler
 * or SettingsLogoutHandler. The activity is asked to show UI through LiveData: changeLanguage
 * posts the language list in showPicker, and deleteAccount(View) sets showInfoDialog. The dialog's
 * confirmation comes back as deleteAccount(Context). changePhone starts the next screen directly.
 */
package com.telnelix.fsclient_android.activities.main.fragments.profile.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.init.RetrofitProvider
import app.rx.ConsumerWrapper
import app.settings.logout.SettingsLogoutHandler
import app.settings.logout.SettingsResultHandler
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.InfoActivity
import com.telnelix.fsclient_android.activities.authentication.SignUpActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.LocaleManager
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SettingsViewModel(currentLanguage:String,
                        val token:String,
                        val mcId:Long,
                        val canEditPhone:Boolean): ViewModel() {
    /**
     * RequestApi is created on first use from RetrofitProvider, and the cast throws if the
     * provider returns another type.
     */
    private val api = lazy { RetrofitProvider(10).invoke() as RequestApi }
    /**
     * Holds the subscription from whichever of the three calls ran last, and each call overwrites
     * the one before.
     */
    var disposable: Disposable? = null
    /**
     * onCleared disposes only the subscriptions added here, and getPhone adds its own.
     */
    private val disposables = CompositeDisposable()
    val showPicker = MutableLiveData<Bundle>()
    val selectedLanguage = ObservableField(currentLanguage)
    val showInfoDialog = MutableLiveData<Boolean>()
    val errorText = MutableLiveData<Throwable>()
    val progressBarVisibility = ObservableField(false)
    val clientLogin = ObservableField<String>()

    // Test servers are marked in the version label
    val version = ObservableField("Версия приложение: 9.0(83) ${if (Constants.BASE_URL.contains("3333")) "(тест)" else ""}")

    fun getPhone() {
        progressBarVisibility.set(true)
        // The first consumer receives the response and the second receives the error. Both wrap a
        // SettingsResultHandler, and its second argument selects the case.
        disposable = api.value.getPhone(mcId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerWrapper(17, SettingsResultHandler(this, 1)),
                ConsumerWrapper(18, SettingsResultHandler(this, 2))
            ).also { disposables.add(it) }
    }

    fun changedLanguage(context: Context, code: String) {
        // The stored common reference is deleted before the request is sent, so it is gone even
        // when the update fails.
        PreferencesSettings.deleteCommonRef(context)
        progressBarVisibility.set(true)
        disposable = api.value.langUpdate(token, mcId, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SettingsLogoutHandler(this,context), ConsumerWrapper(16, SettingsResultHandler(this,0)))
    }

    fun changeLanguage() {
        val bundle = Bundle()
        // The array depends on BASE_URL: two server values have their own lists, and any other
        // server uses LocaleManager.languages. The picker reports the chosen index back to the
        // activity as a position.
        bundle.putStringArray("data",  when (Constants.BASE_URL) {
            "https://ru.server.example" -> LocaleManager.languagesRu
            "https://kz.server.example" -> LocaleManager.languagesForKZ
            else -> LocaleManager.languages
        })
        showPicker.value = bundle
    }

    fun changePhone(view: View) {
        val canChangePhone = PreferencesSettings.getCanChangePhoneNumber(view.context)

        val context = view.context
        val intent: Intent
        // For these two servers the phone is changed through SignUpActivity with both flags set,
        // and the stored canChangePhone value is not checked.
        if (Constants.BASE_URL == "https://ru.server.example" || Constants.BASE_URL == "https://kz.server.example") {
            intent = Intent(context, SignUpActivity::class.java)
                .putExtra("changePhone", true)
                .putExtra("isForgotLogin", true)
            context.startActivity(intent)
            return
        }
        intent = Intent(context, InfoActivity::class.java)
        // When changing is allowed, InfoActivity gets a camera route and a visible cancel button.
        // Otherwise it gets only a title saying the change is not allowed.
        if (canChangePhone) {
            intent.putExtra("title", context.getString(R.string.changePhone))
            intent.putExtra("routeTo", "camera")
            intent.putExtra("cancelBtnVisible", true)
        }
        else
            intent.putExtra("title", context.getString(R.string.changePhoneNotAllowed))
        context.startActivity(intent)
    }

    /**
     * This overload only asks the activity to show a confirmation dialog, and no request is sent
     * yet.
     */
    fun deleteAccount(view: View) {
        showInfoDialog.value = true
    }

    /**
     * Runs after the dialog is confirmed. A successful deletion goes to SettingsLogoutHandler, and
     * an error goes to SettingsResultHandler with case 3.
     */
    fun deleteAccount(context: Context) {
        progressBarVisibility.set(true)
        disposable = api.value.deleteAccount(token, mcId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SettingsLogoutHandler(context,this), ConsumerWrapper(15, SettingsResultHandler(this, 3)))
    }

    override fun onCleared() {
        // Disposes the collected subscriptions before the ViewModel is discarded.
        disposables.dispose()
        super.onCleared()
    }
}
