/*
 * Holds the contact screen's state and its server calls. getContacts, addContact and onShareClick
 * each run an RxJava request on the io scheduler and deliver the result on the main thread to
 * CallbackDispatcher objects that refer back to this view model. Form state lives in
 * ObservableFields for data binding, while events for the activity go out through MutableLiveData.
 * The TextWatcher and setEnableNextBtn gate the Next button, and onNextButtonClicked joins the
 * code and number into one string. Every request is stored in the single disposable field, which
 * onCleared releases.
 */
package com.telnelix.fsclient_android.activities.sendToFriend

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks3.CallbackDispatcher
import app.callbacks3.LazyApiProvider
import app.sendtofriend.StateCallback
import app.sendtofriend.StateConsumer
import com.google.common.base.Strings
import com.telnelix.fsclient_android.activities.sendToFriend.contactsActivity.ContactsActivity
import com.telnelix.fsclient_android.activities.sendToFriend.recyclerView.ContactModel
import com.telnelix.fsclient_android.activities.sendToFriend.recyclerView.ContactRVAdapter
import com.telnelix.fsclient_android.activities.sendToFriend.recyclerView.ContactRVListener
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SendToFriendViewModel(
    val token: String,
    val mclId: Long
) : ViewModel() {

    /**
     * Holds only the most recently started request, since each call overwrites it.
     */
    var disposable: Disposable? = null
    /**
     * Collects contact-list requests only, so they are all cleared together in onCleared.
     */
    private val contactDisposables = CompositeDisposable()
    /**
     * The API client is created on the first use of requestApi.value, not when the view model is
     * constructed.
     */
    private val requestApi: Lazy<RequestApi> = lazy(LazyApiProvider(2)) as Lazy<RequestApi>
    private val contactAdapter = ContactRVAdapter()

    fun getAdapter() = contactAdapter

    /**
     * Clears the name and phone fields and shows the progress bar before fetching, and hiding it
     * again is left to the StateCallback handlers.
     */
    fun getContacts() {
        name.set("")
        phone.set("")
        progressBarVisibility.set(true)
        disposable = requestApi.value.PP_CLIENTLINK_LIST(mclId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackDispatcher(10, StateCallback(this, 1)),
                CallbackDispatcher(11, StateCallback(this, 2))
            )
        disposable?.let { contactDisposables.add(it) }
    }

    private val contactListener: ContactRVListener = object : ContactRVListener {
        override fun onItemClicked(contact: ContactModel) {
            // Tapping a row emits the same [phone, name] order that ContactAddListener reads with
            // first() and last().
            onSaveClick.postValue(listOf(contact.phone(), contact.name()))
        }
    }

    fun getListener(): ContactRVListener {
        return contactListener
    }

    fun onAddFromContactsClick(view: View) {
        val intent = Intent(view.context, ContactsActivity::class.java)
        view.context.startActivity(intent)
    }

    fun onGoBackClick(view: View) {
        // Only the emission matters, because a Void LiveData can only carry null.
        goBack.value = null
    }

    fun onNextButtonClicked(view: View) {
        // Repeats the button-state check, so a click while the button is disabled sends nothing.
        if (nextButtonEnabled.get() == true) {
            var fixedNumber = ""

            // The "+" is dropped and the spaces are removed, so for example code "+7" and phone
            // "123 45" produce "712345".
            fixedNumber += phoneCode.get()?.removePrefix("+")
            fixedNumber += phone.get()?.replace(" ", "")

            // A null name becomes an empty string, so the list always has exactly two entries.
            onSaveClick.postValue(listOf(fixedNumber, name.get() ?: ""))
        }
    }

    /**
     * The message is the saved partner program text, or empty when the stored reference or its
     * partner_program is null, and it goes to both result handlers along with the view.
     */
    fun onShareClick(view: View) {
        PreferencesSettings.getCommonRef(view.context).let {
            var msg = ""
            if (null != it) {
                if (null != it.partner_program) {
                    msg = it.partner_program?.message_txt ?: ""
                }
            }
            progressBarVisibility.set(true)
            // This request is not added to contactDisposables, so only the shared disposable field
            // tracks it.
            disposable = requestApi.value.getShareValue(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CallbackDispatcher(12, StateConsumer(this, msg, view, 0)),
                    CallbackDispatcher(13, StateConsumer(this, msg, view, 1))
                )
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // An empty edit disables Next immediately, and otherwise the full check in
            // setEnableNextBtn runs.
            if (Strings.isNullOrEmpty(s?.toString())) {
                nextButtonEnabled.set(false)
            } else {
                setEnableNextBtn()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Enables Next only when the phone text is exactly as long as the mask and the name has three
     * or more characters. For example, mask "### ##" with phone "123 45" and name "Ann" enables
     * it, but name "Al" does not.
     */
    fun setEnableNextBtn() {
        // This literal sample number is rejected outright even though its length could match the
        // mask.
        if (phone.get() == "123 456 78 90")
            nextButtonEnabled.set(false)
        else
            nextButtonEnabled.set(
                phone.get()?.length == mask.get()?.length && (name.get()?.length ?: 0) > 2
            )
    }

    fun getTextWatcher(): TextWatcher {
        return textWatcher
    }

    fun onCodeClicked(view: View) {

    }

    /**
     * Set by the activity from resources for the current server, and a leading "+" is stripped in
     * onNextButtonClicked.
     */
    val phoneCode = ObservableField<String>()
    val flag = ObservableField<Drawable>()
    /**
     * Its length is the phone length that setEnableNextBtn requires.
     */
    val mask = ObservableField<String>()
    val phone = ObservableField<String>()
    val name = ObservableField<String>()
    val nextButtonEnabled = ObservableField<Boolean>()

    /**
     * Carries [phone, name] pairs, and postValue lets them be posted from any thread for delivery
     * on the main thread.
     */
    val onSaveClick = MutableLiveData<List<String>>()
    val progressBarVisibility = ObservableField<Boolean>()

    val errorText = MutableLiveData<Throwable>()
    val goBack = MutableLiveData<Void>()
    val showInfoText = MutableLiveData<String>()

    init {
        // Next starts disabled until both fields pass setEnableNextBtn.
        nextButtonEnabled.set(false)
    }

    fun addContact(phone: String, name: String) {
        progressBarVisibility.set(true)
        // The API takes name before phone, the reverse of this method's parameter order.
        disposable = requestApi.value.PP_CLIENTLINK_ADD(mclId, name, phone, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackDispatcher(8, StateCallback(this, 3)),
                CallbackDispatcher(9, StateCallback(this, 0))
            )
    }

    override fun onCleared() {
        // clear disposes every contact request while keeping the composite reusable, and the last
        // request of any kind is then disposed through the shared field.
        contactDisposables.clear()
        disposable?.dispose()
        super.onCleared()
    }
}
