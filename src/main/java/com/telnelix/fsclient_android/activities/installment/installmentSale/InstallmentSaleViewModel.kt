/*
 * Holds the date range and the loaded operations for the installment sale screen, and fetches them
 * through a Retrofit API. getData sets the range to the month ending now, sendSelectTime publishes
 * that range as text and starts the load, and getAllOperation raises progress around an async
 * call. The call's callback writes either the result list or an error message. Retrofit on Android
 * runs callbacks on the main thread, which is what allows direct assignments to value there.
 */
package com.telnelix.fsclient_android.activities.installment.installmentSale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.OperationModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InstallmentSaleViewModel : ViewModel() {
    private val api = InstallmentMyProductApiClient().createRetrofit()
    /**
     * The displayed range and the request parameters both use this pattern, so the text shown
     * matches exactly what is sent to the server.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    var startDate: Date? = null
    var endDate: Date? = null

    var dateLiveData = MutableLiveData<String>()
    var progressLiveData = MutableLiveData<Boolean>()
    var messageLiveData = MutableLiveData<String>()

    var operationAllLiveData = MutableLiveData<ArrayList<OperationModel>>()

    fun getData(mcId: Long, token: String) {
        endDate = Date()
        // Start about one month (2 628 000 000 ms) before the end date
        startDate = Date((endDate?.time ?: 0L) - 2628000000L)
        sendSelectTime(mcId, token)
    }

    fun sendSelectTime(mcId: Long, token: String) {
        // A null start or end falls back to the current moment. After getData, both are always
        // set.
        dateLiveData.value = "${dateFormat.format(startDate ?: Date())} - ${dateFormat.format(endDate ?: Date())}"
        getAllOperation(mcId, token)
    }

    fun getAllOperation(mcId: Long, token: String) {
        progressLiveData.value = true
        // The range is formatted again here, so a caller that changes startDate or endDate before
        // calling this method sends the new range.
        val start = dateFormat.format(startDate ?: Date())
        val end = dateFormat.format(endDate ?: Date())

        api.allOperation(mcId, token, start, end)
            .enqueue(object : Callback<ApiResponseData<ArrayList<OperationModel>, Any>> {

                // A failed call clears progress and posts the error; the previous list stays.
                override fun onFailure(call: Call<ApiResponseData<ArrayList<OperationModel>, Any>>, t: Throwable) {
                    messageLiveData.value = t.localizedMessage ?: t.toString()
                    progressLiveData.value = false
                }

                override fun onResponse(
                    call: Call<ApiResponseData<ArrayList<OperationModel>, Any>>,
                    response: Response<ApiResponseData<ArrayList<OperationModel>, Any>>
                ) {
                    // A response with no body or no result, which includes HTTP error responses,
                    // keeps the old list and posts no message. Only progress is cleared.
                    response.body()?.result?.let {
                        operationAllLiveData.value = it
                    }

                    progressLiveData.value = false
                }
            })
    }

    fun delete(mcId: Long, token: String, model: OperationModel){
        // Only raises progress. Nothing in this method lowers it again.
        progressLiveData.value = true

    }
}
