/*
 * Loads QR payment data for a date period and optional search text, and exposes it to data binding
 * and LiveData observers. Each getData call starts two Rx requests on the io scheduler and handles
 * their results on the main thread. One request fills qrNotification with the period summary; the
 * other refills the adapter's list and drives progress and placeholder. Dates are sent as
 * dd.MM.yyyy strings built from dateFrom and dateTo. Construction already runs setPeriodTitle, so
 * a load begins as soon as the view model exists, and taps in the adapter surface as showDetail
 * events.
 */
package com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.recyclerView.QrNotificationRVAdapter
import com.telnelix.fsclient_android.apiClient.ApiClient
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.entities.QRCheck
import com.telnelix.fsclient_android.entities.QRNotification
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar

class QrNotificationViewModel(
    val token: String?,
    val mcId: Long?,
    successString: String,
    errorString: String
) : ViewModel() {

    /**
     * Public so the fragment can cancel it on pause and check isDisposed on resume.
     */
    var disposable: Disposable? = null
    private var summaryDisposable: Disposable? = null
    val errorException = MutableLiveData<Throwable>()
    val showTimePicker = MutableLiveData<Void>()

    val showDetail = MutableLiveData<QRCheck>()

    val progress = ObservableField(false)
    val placeholder = ObservableField(false)
    val periodTitle = ObservableField("")

    val searchEditText = ObservableField<String>()

    val qrNotification = ObservableField<QRNotification>()

    val sortTypes = ObservableField(listOf(successString, errorString))
    val onTypeSelected: (String) -> Unit = {}

    /**
     * Both start at the current moment, so the first period covers a single day.
     */
    var dateFrom: Calendar = Calendar.getInstance()
    var dateTo: Calendar = Calendar.getInstance()

    /**
     * Built on first use, which is the getData call made from init.
     */
    private val api: RequestApi by lazy {
        ApiClient.getClient().create(RequestApi::class.java)
    }

    val adapter = QrNotificationRVAdapter()

    init {
        setPeriodTitle()
        adapter.setListener {
            showDetail.postValue(it)
        }
    }

    companion object {
        private fun formatDate(calendar: Calendar): String {
            return SimpleDateFormat("dd.MM.yyyy").format(calendar.time)
        }
    }

    fun getData() {
        // Only the list request clears progress; the summary request never touches it.
        progress.set(true)
        // The period summary travels to the detail screen with the chosen check. A failed one is
        // cleared, and a newer call cancels an older one.
        summaryDisposable?.dispose()
        summaryDisposable = api.getQrPaymentSummar(mcId, formatDate(dateFrom), formatDate(dateTo), searchEditText.get(), token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ qrNotification.set(it.result) }, {
                qrNotification.set(null)
                it.printStackTrace()
            })
        // Each call cancels and replaces the stored handle; onPause cancels the latest request.
        disposable?.dispose()
        disposable = api
            .getQrPaymentResultDetails(
                mcId,
                formatDate(dateFrom),
                formatDate(dateTo),
                searchEditText.get(),
                token
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    progress.set(false)
                    // A null result and an empty list both show the placeholder and leave the
                    // adapter empty.
                    if (it.result != null) {
                        adapter.list.clear()
                        adapter.list.addAll(it.result!!)

                        placeholder.set(adapter.list.isEmpty())

                        adapter.notifyDataSetChanged()
                    } else {
                        placeholder.set(true)
                        adapter.list.clear()
                        adapter.notifyDataSetChanged()
                    }
                },

                {
                    // On failure the list is emptied, but placeholder keeps its previous value.
                    progress.set(false)
                    adapter.list.clear()
                    adapter.notifyDataSetChanged()

                    errorException.postValue(it)
                }
            )
    }

    /**
     * Posts a payloadless event, which the fragment answers with the two chained date pickers.
     */
    fun onPeriodClick(view: View?) {
        showTimePicker.postValue(null)
    }

    fun setPeriodTitle() {
        // Clearing the search text first means a new period loads without the previous filter; the
        // title shows the from and to dates.
        searchEditText.set("")
        periodTitle.set("с ${formatDate(dateFrom)} по ${formatDate(dateTo)}")
        getData()
    }

}
