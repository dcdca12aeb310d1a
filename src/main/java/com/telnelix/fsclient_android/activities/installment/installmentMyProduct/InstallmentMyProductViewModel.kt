/*
 * Holds the state of the installment product screen and talks to the goods API for it. Each call
 * sets progressLiveData to true, enqueues a Retrofit request and clears the flag again in the
 * callback, and results reach the screen through the LiveData fields it observes. A successful
 * save or delete sets the search status to NORMAL and calls getListGoods. getListGoods publishes
 * the new list and records mcId and token for deleteProduct. search loads the same list and picks
 * the product whose barcode matches the scanned code.
 */
package com.telnelix.fsclient_android.activities.installment.installmentMyProduct

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.MyProduct

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InstallmentMyProductViewModel : ViewModel() {

    private val apiClient: InstallmentMyProductApi = InstallmentMyProductApiClient().createRetrofit()
    /**
     * Spinner rows, filled from unitType on the first getUnitData call and kept after that.
     */
    private var unitData: ArrayList<String> = ArrayList<String>()
    /**
     * FOUND or NOT_FOUND after search; NORMAL after a successful save or delete, set before the
     * list reloads.
     */
    private var searchStatusLiveData: MutableLiveData<SearchStatus> = MutableLiveData()
    private var progressLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private var myProductLiveData: MutableLiveData<ArrayList<MyProduct>> = MutableLiveData()
    /**
     * The product that search matched; it is set only together with FOUND.
     */
    private var findSearchLiveData: MutableLiveData<MyProduct> = MutableLiveData()

    enum class SearchStatus {
        FOUND, NOT_FOUND, NORMAL
    }

    /**
     * unit_type values saved with a product and matched against UNIT_TYPE of the saved goods.
     * unitType holds the spinner rows: position 0 is no choice, 1 to 3 the large, middle and small
     * units.
     */
    val unitLarge = "box"
    val unitMiddle = "pack"
    val unitSmall = "pcs"
    val unitType = arrayListOf("-", unitLarge, unitMiddle, unitSmall)
    private val error: MutableLiveData<Throwable> = MutableLiveData()
    private val errorText: MutableLiveData<String> = MutableLiveData()
    /**
     * Written by getListGoods and read by deleteProduct, so deleteProduct should follow at least
     * one list load to target the right client.
     */
    private var lastMcId: Long = 0
    private var lastToken: String = ""

    /**
     * Returns the same list object each time, so a change a caller makes to it stays for later
     * calls. The isEmpty check keeps repeat calls from adding the units twice.
     */
    fun getUnitData(): ArrayList<String> {
        if (unitData.isEmpty()) unitData.addAll(unitType)
        return unitData
    }

    fun getSearchStatusLiveData(): MutableLiveData<SearchStatus> = searchStatusLiveData
    fun getProgressLiveData(): MutableLiveData<Boolean> = progressLiveData
    fun getMyProductLiveData(): MutableLiveData<ArrayList<MyProduct>> = myProductLiveData
    fun getFindSearchLiveData(): MutableLiveData<MyProduct> = findSearchLiveData
    fun getError(): MutableLiveData<Throwable> = error
    fun getErrorText(): MutableLiveData<String> = errorText

    /**
     * One point per whole som of the price.
     */
    fun getEnergyPoint(sum: Int): Int = maxOf(sum, 0)

    /**
     * Saves a new product (goods_id 0) and reloads the list. A server error's message goes to
     * errorText; the goods save endpoint has no field for the points, so they stay on the device.
     */
    fun addNewProduct(mcId: Long, token: String?, qr: String, name: String, sum: Double?, unit: String, energyPoints: Int) {
        progressLiveData.value = true
        apiClient.addNewProduct(token, qr, name, sum, unit, 0)
            .enqueue(object : Callback<ApiResponseData<Any, Any>> {
                override fun onResponse(call: Call<ApiResponseData<Any, Any>>, response: Response<ApiResponseData<Any, Any>>) {
                    progressLiveData.value = false
                    val message = response.body()?.error?.message
                    // Success needs both HTTP 200 and no error message in the body. When the body
                    // has no message, the HTTP reason phrase is shown instead.
                    if (response.code() == 200 && message == null) {
                        searchStatusLiveData.value = SearchStatus.NORMAL
                        getListGoods(mcId, token ?: "")
                    } else {
                        errorText.value = message ?: response.message()
                    }
                }

                override fun onFailure(call: Call<ApiResponseData<Any, Any>>, t: Throwable) {
                    progressLiveData.value = false
                    errorText.value = t.message ?: t.toString()
                }
            })
    }

    /**
     * Deletes a saved product with the client of the last list load, then reloads the list.
     */
    fun deleteProduct(goodsId: Int?) {
        progressLiveData.value = true
        apiClient.deleteProduct(lastToken, goodsId)
            .enqueue(object : Callback<ApiResponseData<Any, Any>> {
                override fun onResponse(call: Call<ApiResponseData<Any, Any>>, response: Response<ApiResponseData<Any, Any>>) {
                    progressLiveData.value = false
                    val message = response.body()?.error?.message
                    if (response.code() == 200 && message == null) {
                        searchStatusLiveData.value = SearchStatus.NORMAL
                        // Reloads with the stored pair, since this method gets no mcId or token of
                        // its own.
                        getListGoods(lastMcId, lastToken)
                    } else {
                        errorText.value = message ?: response.message()
                    }
                }

                override fun onFailure(call: Call<ApiResponseData<Any, Any>>, t: Throwable) {
                    progressLiveData.value = false
                    errorText.value = t.message ?: t.toString()
                }
            })
    }

    /**
     * Sends the same request as deleteProduct but with the caller's client and product.GOODSID.
     * Only HTTP 200 counts and the body's error field is not read. A failure just hides the
     * progress and sets no error value.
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
     * Finds a product by barcode by loading the whole goods list, not by a server-side lookup.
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
                // qr is parsed inside the lambda, once per product until a match, so it must be a
                // decimal number in Long range: "4600123" matches BARCODE 4600123. With an empty
                // list it is never parsed. A non-2xx reply has a null body and ends as NOT_FOUND.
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
                // Network failures go to error as the Throwable, unlike addNewProduct,
                // deleteProduct and getListGoods, which write a message to errorText.
                error.value = t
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
     * Records mcId and token for deleteProduct, then replaces the list only when the body has a
     * result. A non-2xx reply or a null result leaves the previous list in place and reports no
     * error.
     */
    fun getListGoods(mcId: Long, token: String) {
        lastMcId = mcId
        lastToken = token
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
                    errorText.value = t.message ?: t.toString()
                }
            })
    }

}
