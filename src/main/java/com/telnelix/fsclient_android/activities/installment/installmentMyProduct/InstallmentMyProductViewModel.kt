package com.telnelix.fsclient_android.activities.installment.installmentMyProduct

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.MyProduct

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen state for the user's product list. Every request sets progressLiveData to true and clears
 * it on both response and failure.
 */
class InstallmentMyProductViewModel : ViewModel() {

    private val apiClient: InstallmentMyProductApi = InstallmentMyProductApiClient().createRetrofit()
    var unitData: ArrayList<String> = ArrayList<String>()
    var searchStatusLiveData: MutableLiveData<SearchStatus> = MutableLiveData()
    var progressLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var myProductLiveData: MutableLiveData<ArrayList<MyProduct>> = MutableLiveData()
    var findSearchLiveData: MutableLiveData<MyProduct> = MutableLiveData()

    enum class SearchStatus {
        FOUND, NOT_FOUND, NORMAL
    }

    /**
     * mcId is used only to reload the list. On HTTP 200 the search state is reset to NORMAL and
     * the list is fetched again. Any other code just clears progress.
     */
    fun delete(mcId: Long, token: String, product: MyProduct) {
        progressLiveData.value = true
        apiClient.deleteProduct(token, product.GOODSID)
            .enqueue(object : Callback<ApiResponseData<Any, Any>> {
                override fun onResponse(
                    call: Call<ApiResponseData<Any, Any>>,
                    response: Response<ApiResponseData<Any, Any>>
                ) {
                    if (response.code() == 200) {
                        searchStatusLiveData.value = SearchStatus.NORMAL
                        getListGoods(mcId, token)
                    }
                    progressLiveData.value = false
                }

                override fun onFailure(call: Call<ApiResponseData<Any, Any>>, t: Throwable) {
                    progressLiveData.value = false
                }

            })
    }

    /**
     * Finds a product by downloading the whole list and matching BARCODE locally. qr must be all
     * digits because it is parsed with toLong.
     */
    fun search(mcId: Long, token: String, qr: String) {
        progressLiveData.value = true
        Log.d("tesst12321312", "Start")
        val call = apiClient.getListGoods(mcId, token)
        call.enqueue(object : Callback<ApiResponseData<ArrayList<MyProduct>, Any>> {
            override fun onResponse(
                call: Call<ApiResponseData<ArrayList<MyProduct>, Any>>,
                response: Response<ApiResponseData<ArrayList<MyProduct>, Any>>
            ) {
                // toLong runs once for each item checked, so an empty list never parses qr. A null
                // body or null result gives NOT_FOUND.
                val product = response.body()?.result?.find { it.BARCODE == qr.toLong() }
                if (product != null) {
                    searchStatusLiveData.value = SearchStatus.FOUND
                    findSearchLiveData.value = product
                } else {
                    searchStatusLiveData.value = SearchStatus.NOT_FOUND

                }
                progressLiveData.value = false
            }

            override fun onFailure(
                call: Call<ApiResponseData<ArrayList<MyProduct>, Any>>,
                t: Throwable
            ) {
                progressLiveData.value = false
            }

        })
    }

    fun addProduct(
        mcId: Long,
        token: String,
        qr: String,
        name: String,
        sum: String,
        unit: String
    ) {
        progressLiveData.value = true
        apiClient.addNewProduct(
            token,
            qr,
            name,
            sum.toDouble(),
            unit,
            0
        ).enqueue(object : Callback<ApiResponseData<Any, Any>> {
            override fun onResponse(
                call: Call<ApiResponseData<Any, Any>>,
                response: Response<ApiResponseData<Any, Any>>
            ) {
                if (response.code() == 200) {
                    searchStatusLiveData.value = SearchStatus.NORMAL
                    getListGoods(mcId, token)
                }
                progressLiveData.value = false
            }

            override fun onFailure(call: Call<ApiResponseData<Any, Any>>, t: Throwable) {
                progressLiveData.value = false
            }
        })
    }

    /**
     * A null body or null result leaves the previous list in myProductLiveData unchanged.
     */
    fun getListGoods(mcId: Long, token: String) {
        progressLiveData.value = true
        apiClient.getListGoods(mcId, token)
            .enqueue(object : Callback<ApiResponseData<ArrayList<MyProduct>, Any>> {
                override fun onResponse(
                    call: Call<ApiResponseData<ArrayList<MyProduct>, Any>>,
                    response: Response<ApiResponseData<ArrayList<MyProduct>, Any>>
                ) {
                    response.body()?.result?.let { myProductLiveData.value = it }
                    progressLiveData.value = false
                }

                override fun onFailure(
                    call: Call<ApiResponseData<ArrayList<MyProduct>, Any>>,
                    t: Throwable
                ) {
                    progressLiveData.value = false
                }
            })
    }

}
