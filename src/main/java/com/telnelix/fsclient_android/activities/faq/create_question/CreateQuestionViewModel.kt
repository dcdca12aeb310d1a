/*
 * Backs the new-question form. It keeps the subject, text, full name and email as observable
 * fields and re-checks them after each text change to enable the send button. It also runs two
 * network calls. The subject choices are requested as soon as the view model is built, and
 * onSendClick posts the question with a separate token after a length check. Both calls hand their
 * results to wrapped consumers on the main thread.
 */
package com.telnelix.fsclient_android.activities.faq.create_question

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks2.ActionHandler
import callbacks.CallbackWrapper
import app.createquestion.observers.CreateQuestionConsumer
import app.init.RetrofitProvider
import app.lazy.LazyFactory
import com.google.common.base.Strings
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.apiClient.additions.RequestNewsApi
import com.telnelix.fsclient_android.entities.SimpleSubject
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import com.telnelix.fsclient_android.utilities.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CreateQuestionViewModel : ViewModel() {
    val question = ObservableField<String>()
    val qSubject = ObservableField<String>()
    val fullName = ObservableField<String>()
    val email = ObservableField<String>()
    /**
     * Starts false, so sending stays disabled until textWatcher first finds every field valid.
     */
    val buttonState = ObservableField<Boolean>(false)
    val progressBarVisibility = ObservableField<Boolean>(false)
    val subjects = MutableLiveData<List<SimpleSubject>>()
    val errorText = MutableLiveData<Throwable>()
    val finishActivity = MutableLiveData<Void>()
    private val pickerApi = LazyFactory.lazy<Any>(RetrofitProvider(26))
    private val consultationApi = LazyFactory.lazy<Any>(RetrofitProvider(27))
    /**
     * Shared by both requests: a send replaces the handle of the subject load, and onCleared
     * disposes whichever one was stored last.
     */
    var disposable: Disposable? = null

    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            buttonState.set(
                !Strings.isNullOrEmpty(qSubject.get()) &&
                        !Strings.isNullOrEmpty(question.get()) &&
                        !Strings.isNullOrEmpty(email.get()) &&
                        !Strings.isNullOrEmpty(fullName.get()) &&
                        isValidEmail(email.get() ?: "") &&
                        isCyrillicOnly(fullName.get() ?: "")
            )
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    init {
        loadSubjects()
    }

    private fun isCyrillicOnly(name: String): Boolean {
        // The whole string must match and must have at least one character, using only Cyrillic
        // letters and whitespace, so "Анна-Мария" fails on the hyphen.
        return Regex("^[\\p{IsCyrillic}\\s]+\$") matches name
    }

    private fun isValidEmail(email: String): Boolean {
        return Regex("^[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}\$") matches email
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    fun onSendClick(view: View) {
        // A null question counts as length 0; 1001 characters only shows a toast and sends
        // nothing.
        if ((question.get()?.length ?: 0) > 1000) {
            toast(view.context, view.context.getString(R.string.Error_max_length_question))
        } else {
            progressBarVisibility.set(true)
            disposable = (consultationApi.value as RequestNewsApi).addConsultation(
                "Bearer " + RequestNewsApi.tokenConsultation, question.get(), qSubject.get(),
                PreferencesSettings.getLogin(view.context), fullName = fullName.get(), email = email.get()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CallbackWrapper(1, ActionHandler(23, this, view)),
                    CallbackWrapper(2, CreateQuestionConsumer(this, 0))
                )
        }
    }

    fun setFullName(name: String) {
        fullName.set(name)
    }

    fun loadSubjects() {
        progressBarVisibility.set(true)
        // Runs from init, so once per view model instance, which outlives configuration changes of
        // the activity.
        disposable = (pickerApi.value as RequestNewsApi).getConsultationForPicker("Bearer " + RequestNewsApi.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        CallbackWrapper(3, CreateQuestionConsumer(this, 1)),
                        CallbackWrapper(4, CreateQuestionConsumer(this, 2))
                )
    }
}
