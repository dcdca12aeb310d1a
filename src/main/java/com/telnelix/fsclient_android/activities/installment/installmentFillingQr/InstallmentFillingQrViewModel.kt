/*
 * Holds the state for issuing an installment QR. It loads the categories and the agent's goods,
 * keeps the basket being filled, and requests the QR. getCategory must finish before createQR,
 * because createQR looks up the category id by position in the list that getCategory stores.
 * Results reach the screen through LiveData. progressLiveData is set true when a category or QR
 * request starts and false in that request's callbacks, while getGoods never touches it. Callbacks
 * update LiveData only when the body and its result are both non-null.
 */
package com.telnelix.fsclient_android.activities.installment.installmentFillingQr

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.CategoryItemModel
import com.telnelix.fsclient_android.entities.MyProduct
import com.telnelix.fsclient_android.entities.QrModel
import com.telnelix.fsclient_android.entities.QRInstallmentModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InstallmentFillingQrViewModel : ViewModel() {

    /**
     * One Retrofit service is shared by every request of this ViewModel.
     */
    private val api = InstallmentMyProductApiClient().createRetrofit()

    var progressLiveData = MutableLiveData<Boolean>()

    var qrLiveData = MutableLiveData<QRInstallmentModel>()

    var categoryItemsLiveData = MutableLiveData<ArrayList<CategoryItemModel>>()

    /**
     * The agent's goods, from which the basket is filled.
     */
    var goodsLiveData = MutableLiveData<ArrayList<MyProduct>>()

    /**
     * The chosen goods with their counts and unit prices, the total, discount and prepayment.
     */
    var basket = QrModel()

    /**
     * This is the same list object posted to categoryItemsLiveData, so an index picked from the
     * shown categories maps to the same item here.
     */
    var category = arrayListOf<CategoryItemModel>()

    /**
     * categoryIndex must lie within category; before getCategory has succeeded the list is empty
     * and any index throws. checkID and the category id are sent only when the basket holds no
     * goods; otherwise only the sum goes into the basket.
     */
    fun createQR(token : String, mcId : Long, categoryIndex : Int, sum : Int, checkID : Int?){
        progressLiveData.value = true
        val id = category[categoryIndex].id

        // A basket with goods is issued by getQrCode; without goods the sale is the sum alone.
        (if (basket.goodsList.isEmpty()) api.postQr(token,mcId,checkID, id, sum) else getQrCode(token, sum)).enqueue(object : Callback<ApiResponseData<QRInstallmentModel, Any>> {
            override fun onResponse(
                call: Call<ApiResponseData<QRInstallmentModel, Any>>,
                response: Response<ApiResponseData<QRInstallmentModel, Any>>
            ) {
                response.body()?.let {
                    var result = it.result
                    result?.let {
                        qrLiveData.value = result
                    }
                }
                progressLiveData.value = false
            }

            override fun onFailure(call: Call<ApiResponseData<QRInstallmentModel, Any>>, t: Throwable) {
                progressLiveData.value = false
            }
        })
    }

    /**
     * The QR for the basket (goods_basket_save); amount is what the client pays.
     */
    fun getQrCode(token: String, amount: Int): Call<ApiResponseData<QRInstallmentModel, Any>> {
        // The amount is set before serializing, because the whole basket, amount included, is sent
        // as one JSON string. For example, a sum of 5000 becomes basket.amount 5000 in the
        // request.
        basket.amount = amount
        return api.getQrCode(token, Gson().toJson(basket))
    }

    fun getGoods(token: String, mcId: Long) {
        api.getListGoods(mcId, token).enqueue(object : Callback<ApiResponseData<ArrayList<MyProduct>, Any>> {
            override fun onResponse(
                call: Call<ApiResponseData<ArrayList<MyProduct>, Any>>,
                response: Response<ApiResponseData<ArrayList<MyProduct>, Any>>
            ) {
                // A failed call or a null result leaves the previous goods list in place.
                response.body()?.result?.let { goodsLiveData.value = it }
            }

            override fun onFailure(call: Call<ApiResponseData<ArrayList<MyProduct>, Any>>, t: Throwable) = Unit
        })
    }

    fun getCategory(token: String,mcId : Long){
        progressLiveData.value = true
        api.getCategory(token,mcId).enqueue(object : Callback<ApiResponseData<ArrayList<CategoryItemModel>, Any>>{
            override fun onResponse(
                call: Call<ApiResponseData<ArrayList<CategoryItemModel>, Any>>,
                response: Response<ApiResponseData<ArrayList<CategoryItemModel>, Any>>
            ) {
                response.body()?.let {
                    var result = it.result
                    result?.let {
                        categoryItemsLiveData.value = result
                        // The list is kept for createQR, which reads category ids from it by
                        // index.
                        category = result
                    }
                }
                progressLiveData.value = false
            }

            override fun onFailure(
                call: Call<ApiResponseData<ArrayList<CategoryItemModel>, Any>>,
                t: Throwable
            ) {
                progressLiveData.value = false
            }

        })
    }

}
