/*
 * Holds the data behind the profile screen and handles its clicks. Creating it starts four
 * requests through a Retrofit RequestApi, or five when BASE_URL is the address isKG matches. Each
 * request runs on the io scheduler, writes its result into ObservableFields on the main thread,
 * and posts any error to errorText. Each Disposable goes through the disposable setter into a
 * CompositeDisposable that onCleared clears. The click handlers open other activities from the
 * clicked view's context, and exit also deletes stored preferences.
 */
package com.telnelix.fsclient_android.activities.main.fragments.profile.profileDetail

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.common.base.Strings
import com.telnelix.fsclient_android.activities.AboutActivity
import com.telnelix.fsclient_android.activities.QrCodeActivity
import com.telnelix.fsclient_android.activities.SplashActivity
import com.telnelix.fsclient_android.activities.authentication.ChangePinCodeActivity
import com.telnelix.fsclient_android.activities.feedBack.FeedBackActivity
import com.telnelix.fsclient_android.activities.informationForClients.InformationForClientsActivity
import com.telnelix.fsclient_android.activities.loanHistory.LoanHistoryActivity
import com.telnelix.fsclient_android.activities.main.fragments.profile.settings.SettingsActivity
import com.telnelix.fsclient_android.activities.map.MapActivity
import com.telnelix.fsclient_android.activities.myCards.MyCardsActivity
import com.telnelix.fsclient_android.activities.score.ScoreActivity
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.apiClient.ServerSetting
import com.telnelix.fsclient_android.entities.ClientRating
import com.telnelix.fsclient_android.entities.VerifyStatus
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import java.io.Serializable

/**
 * The label strings (accountNumber, notSet, discountString, totalScore, supportOffice,
 * yourSupporter, contacts) are not properties. They are only used to build display texts in init
 * and its callbacks. The visibility flags and additionalInfo are exposed to the layout as given.
 */
class ProfileDetailViewModel internal constructor(
    val token: String,
    val mcId: Long,
    fullName: String,
    accountNumber: String,
    notSet: String,
    scoreVisibility: Boolean,
    discountString: String,
    totalScore: String,
    val infoClientDocVisibility: Boolean,
    val infoPartnerDocVisibility: Boolean,
    val loanHistoryVisibility: Boolean,
    val cardTokenizationVisibility: Boolean,
    supportOffice: String,
    yourSupporter: String,
    contacts: String,
    val additionalInfo: String,
) : ViewModel() {

    /**
     * Each flag compares BASE_URL with a different address, so at most one of isAz, isKZ and isKG
     * is true. All three are false for any other address.
     */
    val isAz: Boolean = Constants.BASE_URL == "https://az.server.example:7087"
    val isKZ: Boolean = Constants.BASE_URL == "https://kz.server.example"
    val isKG: Boolean = Constants.BASE_URL == "https://kg.server.example:7087"
    /**
     * Starts as the notSet label and is replaced in init only when fullName is neither null nor
     * empty.
     */
    val userName = ObservableField(notSet)
    /**
     * With accountNumber "Account" and notSet "-", this shows "Account: -" until getAccNo answers,
     * then "Account: " followed by ACC_NO.
     */
    val personalAccount = ObservableField("$accountNumber: $notSet")
    val errorText = MutableLiveData<Throwable>()
    val progressBarVisibility = ObservableField(false)
    val clientRating = ObservableField<ClientRating>()
    val clientRatingText = ObservableField<String>()
    val clientScoreVisibility = ObservableField(scoreVisibility)
    val clientLogin = ObservableField<String>()
    val clientBD = ObservableField<String>()
    val clientOfficeName = ObservableField<String>()
    val clientSupporterName = ObservableField<String>()
    val clientSupporterContact = ObservableField<String>()
    /**
     * Only the VERIFY_STATUS request fills this. Elsewhere it stays null, so onStatusClick does
     * nothing.
     */
    val verifyStatus = ObservableField<VerifyStatus>()
    val showDialog = MutableLiveData<VerifyStatus>()
    /**
     * Built on first use, which is the first request in init. Requests are signed like the app's
     * other requests.
     */
    private val requestApi: RequestApi by lazy {
        Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor(RequestApi.Companion.RequestInterceptor()).addInterceptor(ServerSetting).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(RequestApi::class.java)
    }
    /**
     * Each assignment also adds the subscription to disposables. The field itself keeps only the
     * latest one, so earlier subscriptions are disposed only through the composite.
     */
    var disposable: Disposable? = null
        set(value) {
            field = value
            value?.let { disposables.add(it) }
        }
    /**
     * This must stay declared above the init block. Properties initialize in order, so if it moved
     * below init it would still be null when init assigns disposable.
     */
    private val disposables = CompositeDisposable()

    /**
     * Disposes every subscription added through disposable, so no callback writes into a model
     * that is being discarded.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    init {

        if (!Strings.isNullOrEmpty(fullName)) {
            userName.set(fullName)
        }

        progressBarVisibility.set(true)

        // The requests run in parallel and may answer in any order. Each callback sets only its
        // own fields, so their order does not matter.
        disposable = requestApi.getAccNo(mcId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                personalAccount.set("$accountNumber: ${t.result?.ACC_NO}")
            }, { p ->
                errorText.postValue(p)
            })

        disposable = requestApi.getClientRating(mcId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                clientRatingText.set("$discountString: ${t.result?.CURRENT_PERC_RATE}\n$totalScore: ${t.result?.SCORE}")
                // The whole result is kept so onScoreClick can pass it to ScoreActivity. The text
                // above joins both labels: CURRENT_PERC_RATE 5 and SCORE 120 give "Discount: 5"
                // and "Total: 120" on two lines, taking the label words from resources.
                clientRating.set(t.result)
            }, { p ->
                errorText.postValue(p)
            })

        disposable = requestApi.getClientInfo(mcId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->

                clientBD.set(t.result?.MCL_BIRTH_DATE)
                // Each text pairs a localized label from the fragment with one field of the client
                // info result.
                clientOfficeName.set("$supportOffice: ${t.result?.REG_NAME}")
                clientSupporterName.set("$yourSupporter: ${t.result?.C_NAME_FIO_OFFICER}")
                clientSupporterContact.set("$contacts: ${t.result?.CELL_MAIN_OFFICER}")

            }, { p ->
                errorText.postValue(p)
            })

        disposable = requestApi.getPhone(mcId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                clientLogin.set(t.result?.PHONE)
            }, { p ->
                errorText.postValue(p)
            })

        // The verification status is only requested on the KG server
        if (Constants.BASE_URL == "https://kg.server.example:7087") {
            disposable = requestApi.VERIFY_STATUS(mcId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    verifyStatus.set(t.result)
                }, { p ->
                    errorText.postValue(p)
                })
        }
    }

    /**
     * Each navigation handler takes the clicked View, as data-binding click handlers do, and
     * starts its activity from that view's context.
     */
    fun about(view: View) {
        val intent = Intent(view.context, AboutActivity::class.java)
        view.context.startActivity(intent)
    }

    fun changePassword(view: View) {
        val intent = Intent(view.context, ChangePinCodeActivity::class.java)

        view.context.startActivity(intent)
    }

    fun exit(view: View) {

        // The logout request is not awaited; local data is cleared right away. It is kept out of
        // disposable, so clearing this view model when the screen goes does not cancel it.
        requestApi.logout(token)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })

        // Stored preferences, including the token the fragment reads, are deleted before
        // SplashActivity starts.
        PreferencesSettings.deleteAllPref(view.context)
        val intent = Intent(view.context, SplashActivity::class.java)
        view.context.startActivity(intent)
    }

    fun feedBack(view: View) {
        val intent = Intent(view.context, FeedBackActivity::class.java)
        view.context.startActivity(intent)
    }

    fun feedBackAz(view: View) {
        // Opens an external web page in whichever app handles ACTION_VIEW, instead of
        // FeedBackActivity.
        val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.az-site.example/news/how-to-add-claim"))
        view.context.startActivity(i)
    }

    fun generateQR(view: View) {
        val intent = Intent(view.context, QrCodeActivity::class.java)
        view.context.startActivity(intent)
    }


    fun informationForClients(view: View) {
        val intent = Intent(view.context, InformationForClientsActivity::class.java)
        view.context.startActivity(intent)
    }

    fun informationForPartners(view: View) {
        val intent = Intent(view.context, InformationForClientsActivity::class.java)
        // This opens the same activity as informationForClients. Only the boolean extra under this
        // key marks the partner variant.
        intent.putExtra("it'sPartner", true)
        view.context.startActivity(intent)
    }

    fun loanHistory(view: View){
        val intent = Intent(view.context, LoanHistoryActivity::class.java)
        view.context.startActivity(intent)
    }

    fun map(view: View) {
        val intent = Intent(view.context, MapActivity::class.java)
        view.context.startActivity(intent)
    }

    fun myCardsClick(view: View){
        val intent = Intent(view.context, MyCardsActivity::class.java)
        view.context.startActivity(intent)
    }

    fun onScoreClick(view: View){

        val intent = Intent(view.context, ScoreActivity::class.java)
        // The cast selects the Serializable overload of putExtra. The value is null if the rating
        // request has not answered yet.
        intent.putExtra("rating", clientRating.get() as Serializable?)
        view.context.startActivity(intent)
    }
    fun onStatusClick(view: View){

        // Does nothing until VERIFY_STATUS has answered, which only happens on the isKG address.
        if (verifyStatus.get()!=null){
            showDialog.postValue(verifyStatus.get())
        }

    }

    /**
     * Like the other handlers, this only starts the activity and passes no extras.
     */
    fun settings(view: View) {
        val intent = Intent(view.context, SettingsActivity::class.java)
        view.context.startActivity(intent)
    }


}
