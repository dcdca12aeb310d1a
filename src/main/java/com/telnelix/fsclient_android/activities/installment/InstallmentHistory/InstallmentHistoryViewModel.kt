/*
 * Loads installment purchase history for a date range and publishes the range label, a loading
 * flag and the results through LiveData. getData sets a default range and then calls
 * sendSelectTime. sendSelectTime posts the label and starts the request through getAllOperation.
 * After changing startDate or endDate, call sendSelectTime so the label and the data stay in step.
 */
package com.telnelix.fsclient_android.activities.installment.InstallmentHistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.HistoryOperation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InstallmentHistoryViewModel :ViewModel() {

    private val api = InstallmentMyProductApiClient().createRetrofit()
    /**
     * Both the request parameters and the label use this dd.MM.yyyy pattern.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    var startDate: Date? = null
    var endDate: Date? = null
    var dateLiveData = MutableLiveData<String>()
    var progressLiveData = MutableLiveData<Boolean>()
    var historyLiveData = MutableLiveData<ArrayList<HistoryOperation>>()


    fun getAllOperation(mcId: Long, token: String) {
        progressLiveData.value = true
        // A null date falls back to today.
        api.getHistory(mcId, token, dateFormat.format(startDate ?: Date()), dateFormat.format(endDate ?: Date()))
            .enqueue(object : Callback<ApiResponseData<ArrayList<HistoryOperation>, Any>> {

                override fun onResponse(
                    call:Call<ApiResponseData<ArrayList<HistoryOperation>, Any>>,
                    response: Response<ApiResponseData<ArrayList<HistoryOperation>, Any>>
                ) {

                    // Only a non-null result replaces the list. A null body leaves the previous
                    // list in place, while the loading flag is still cleared.
                    response.body()?.result?.let {
                        historyLiveData.value = it
                    }
                    progressLiveData.value = false
                }

                override fun onFailure(call: Call<ApiResponseData<ArrayList<HistoryOperation>, Any>>, t: Throwable) {
                    progressLiveData.value = false
                }

            })
    }


    fun getData(mcId: Long, token: String) {
        endDate = Date()
        // 2,628,000,000 ms is 730 hours, or 30 days and 10 hours. The start therefore lands that
        // far before the current moment.
        startDate = Date((endDate?.time ?: 0L) - 2_628_000_000L)   // about one month in millis
        sendSelectTime(mcId, token)
    }

    fun sendSelectTime(mcId: Long, token: String) {
        // The label takes the form "dd.MM.yyyy - dd.MM.yyyy" and is built from the same fallbacks
        // as the request.
        dateLiveData.value = "${dateFormat.format(startDate ?: Date())} - ${dateFormat.format(endDate ?: Date())}"
        getAllOperation(mcId, token)
    }
}
