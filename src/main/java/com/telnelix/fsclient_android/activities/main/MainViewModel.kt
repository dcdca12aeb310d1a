package com.telnelix.fsclient_android.activities.main

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.rx.MainViewModelActions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.EDoc
import com.telnelix.fsclient_android.entities.LoanProcessResponse
import com.telnelix.fsclient_android.utilities.Constants
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * View model of the main shell: the selected bottom tab, the notification and e-document badges,
 * the device attributes upload and the loan process that the installment and QR tabs start.
 */
class MainViewModel(val clientToken: String?, val clientId: Long?) : ViewModel() {

    val requestApi: Lazy<RequestApi> = lazy { RequestApi.createRetrofit() }

    /**
     * Tab index posted by the bottom navigation: 0 home, 1 documents, 2 notifications, 3 profile,
     * 4 installment, 10 QR loan.
     */
    val itemSelected: MutableLiveData<Int> = MutableLiveData()
    val itemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.nav_home -> itemSelected.value = 0
            R.id.nav_eDoc -> itemSelected.value = 1
            R.id.nav_contact -> itemSelected.value = 2
            R.id.nav_profile -> itemSelected.value = 3
            R.id.nav_products -> itemSelected.value = 4
            R.id.nav_personalCircuit -> itemSelected.value = 10
        }
        true
    }

    val requestFinished: ObservableField<Boolean> = ObservableField(false)
    val isLoading: ObservableField<Boolean> = ObservableField(false)
    val error: MutableLiveData<Throwable> = MutableLiveData()

    val messageCount: ObservableField<Int> = ObservableField(0)
    val edlCount: ObservableField<Int> = ObservableField(0)
    val badgeCount: ObservableField<Int> get() = messageCount
    val eDocBadgeCount: ObservableField<Int> get() = edlCount

    /** Installment goods available: shows the products and personal tabs (see the binding adapter). */
    val boardVisibility: ObservableField<Boolean> = ObservableField(false)
    val creditLimitAlertVisibility: ObservableField<Boolean> = ObservableField(false)

    /** The answer of defineLoanProcess paired with the action that asked for it. */
    val loanProcess: MutableLiveData<Pair<LoanProcessResponse, String>> = MutableLiveData()
    val eDoc: MutableLiveData<EDoc> = MutableLiveData()
    val loanProcessResult: MutableLiveData<Pair<LoanProcessResponse, String>> get() = loanProcess
    val progressBarVisibility: ObservableField<Boolean> get() = isLoading

    val disposable = CompositeDisposable()

    fun isKG(): Boolean = Constants.BASE_URL == "https://kg.server.example:7087"
    fun isKZ(): Boolean = Constants.BASE_URL == "https://kz.server.example"
    fun isAZ(): Boolean = Constants.BASE_URL == "https://az.server.example:7087"
    fun isRU(): Boolean = !isKG() && !isKZ() && !isAZ()

    fun onCreditLimitAlertClick(view: View) {
        creditLimitAlertVisibility.set(false)
        itemSelected.value = 0
    }

    /**
     * Sends every device attribute gathered at start, one request each.
     */
    fun sendDeviceInfo() {
        disposable.add(Observable.fromIterable(ArrayList(Constants.clientDeviceInfo))
            .flatMap { MainViewModelActions(this, 2).invoke(it) as ObservableSource<*> }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { MainViewModelActions(this, 4).invoke(it) },
                { MainViewModelActions(this, 3).invoke(Unit) }))
    }

    /**
     * Refreshes the unread notification and unsigned document counts shown on the tabs.
     */
    fun getCounts() {
        disposable.add(requestApi.value.unreadMessageQty(clientId, clientToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ MainViewModelActions(this, 1).invoke(it) }, { it.printStackTrace() }))
        disposable.add(requestApi.value.edocCount(clientToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                MainViewModelActions(this, 5).invoke(it)
                MainViewModelActions(this, 0).invoke(it)
            }, { it.printStackTrace() }))
    }

    /**
     * Asks the server which process the installment ("installment") or QR ("qr_code") tab starts.
     */
    fun defineLoanProcess(action: String = "") {
        isLoading.set(true)
        disposable.add(requestApi.value.defineLoanProcess(clientId, clientToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isLoading.set(false)
                it.result?.let { response -> loanProcess.value = response to action }
            }, { MainViewModelActions(this, 4).invoke(it) }))
    }

    /**
     * Finds the document that a push names by eds_id and posts it to be opened.
     */
    fun openEDoc(edsId: Long) {
        disposable.add(requestApi.value.getEDocs(clientToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.result?.firstOrNull { it.EDS_ID == edsId }?.let { eDoc.value = it }
            }, { MainViewModelActions(this, 4).invoke(it) }))
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }
}
