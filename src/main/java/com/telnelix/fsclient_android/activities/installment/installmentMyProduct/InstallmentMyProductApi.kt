/*
 * Declares the Retrofit HTTP calls for this feature: the merchant's local goods list, basket and
 * QR creation, purchases and their state, cancellations, purchase history, the payment calculator,
 * the credit limit and categories. Every method sends the session token in the sessionToken header
 * and returns a Call that the caller must enqueue or execute. Most responses are wrapped in
 * ApiResponseData; getState and postBasketDetail are not. Retrofit leaves out a null query, field
 * or header value, so passing null drops that parameter from the request.
 */
package com.telnelix.fsclient_android.activities.installment.installmentMyProduct

import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.CanselLoan
import com.telnelix.fsclient_android.entities.CategoryItemModel
import com.telnelix.fsclient_android.entities.CreditLimit
import com.telnelix.fsclient_android.entities.GetStateModel
import com.telnelix.fsclient_android.entities.HistoryOperation
import com.telnelix.fsclient_android.entities.LandingProcess
import com.telnelix.fsclient_android.entities.MouthlePayment
import com.telnelix.fsclient_android.entities.MyProduct
import com.telnelix.fsclient_android.entities.OperationModel
import com.telnelix.fsclient_android.entities.QRInstallmentModel
import com.telnelix.fsclient_android.entities.QrDetailInfo
import com.telnelix.fsclient_android.entities.QrModelResult
import com.telnelix.fsclient_android.entities.ResultCanselModel
import com.telnelix.fsclient_android.entities.SaleDetails

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface InstallmentMyProductApi {

    /**
     * Loads the saved goods for one mcl_id, with the goods list in the data part of the response.
     */
    @GET("/api/method/fsclient/local_list_goods/v1")
    fun getListGoods(
        @Query("mcl_id") mcId: Long?,
        @Header("sessionToken") token: String?
    ): Call<ApiResponseData<ArrayList<MyProduct>, Any>>

    /**
     * The basket is sent as one JSON string in the json_text query parameter, so the caller must
     * serialize it first.
     */
    @GET("/api/method/fsclient/goods_basket_save/v1")
    fun getQrCode(
        @Header("sessionToken") token: String?,
        @Query("json_text") jsonText: String?
    ): Call<ApiResponseData<QRInstallmentModel, Any>>

    @FormUrlEncoded
    @POST("/api/method/fsclient/purchase_save/v1")
    fun postQr(
        @Header("sessionToken") token: String?,
        @Query("mcl_id") mcId: Long?,
        @Field("Mp_receipt_number") payNumber: Int?,
        @Field("Feg_id") mpId: Int?,
        @Field("Mp_amount") amount: Int?
    ): Call<ApiResponseData<QRInstallmentModel, Any>>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root, and its response is a bare GetStateModel.
     */
    @GET("qr/getState")
    fun getState(@Query("mp_id") mp_id: Int?,
        @Header("sessionToken") token: String?
    ): Call<GetStateModel>

    /**
     * The operation number travels as a form field, and mcl_id as a query parameter.
     */
    @FormUrlEncoded
    @POST("/api/method/fsclient/cancel_operation_agent/v1")
    fun deleteOperation(
        @Header("sessionToken") token: String?,
        @Query("mcl_id") mcId: Long?,
        @Field("operation_number") operation_number: Int?
    ) : Call<ApiResponseData<ArrayList<OperationModel>, Any>>

    /**
     * The begin and end dates are sent exactly as given, so the caller controls their format.
     */
    @GET("/api/method/fsclient/client_purchase_journal/v1")
    fun getHistory(
        @Query("mcl_id") mcId: Long?,
        @Header("sessionToken") token: String?,
        @Query("rep_date_begin") rep_date_begin: String?,
        @Query("rep_date_end") rep_date_end: String?
    ) : Call<ApiResponseData<ArrayList<HistoryOperation>, Any>>

    /**
     * Takes the same parameters as getHistory but calls a different endpoint and returns
     * OperationModel items.
     */
    @GET("/api/method/fsclient/PURCHASE_JOURNAL/v1")
    fun allOperation(
        @Query("mcl_id") mcId: Long?,
        @Header("sessionToken") token: String?,
        @Query("rep_date_begin") rep_date_begin: String?,
        @Query("rep_date_end") rep_date_end: String?
    ) : Call<ApiResponseData<ArrayList<OperationModel>, Any>>

    /**
     * Looks up a scanned code by its uid for the given mcl_id.
     */
    @GET("/api/method/fsclient/scan_qr/v1")
    fun getQRDetail(
        @Header("sessionToken") token: String?,
        @Query("mcl_id") mcId: Long?,
        @Query("uid") uid: String?
    ) : Call<ApiResponseData<QrModelResult, Any>>

    /**
     * Posts to the same path that getBasketDetail reads with GET; the response is typed Any, so
     * the caller gets it unparsed.
     */
    @FormUrlEncoded
    @POST("/api/method/fsclient/mc_gl_basket_detail/v1")
    fun postBasketDetail(
        @Header("sessionToken") token: String?,
        @Field("gb_id") gb_id: Int?
    ) : Call<Any>

    /**
     * The Int argument is sent as the form field mcl_id.
     */
    @FormUrlEncoded
    @POST("/api/method/fsclient/local_list_goods_delete/v1")
    fun deleteProduct(
        @Header("sessionToken") token: String?,
        @Field("mcl_id") mcId: Int?
    ) : Call<ApiResponseData<Any, Any>>

    /**
     * Reads basket lines by gb_id alone, with no mcl_id.
     */
    @GET("/api/method/fsclient/mc_gl_basket_detail/v1")
    fun getBasketDetail(
        @Header("sessionToken") token: String?,
        @Query("gb_id") gb_id: Int?
    ) : Call<ApiResponseData<ArrayList<SaleDetails>, Any>>

    /**
     * Like getBasketDetail, but calls a different endpoint and also sends mcl_id.
     */
    @GET("/api/method/fsclient/gl_basket_detail/v1")
    fun getDetails(
        @Header("sessionToken") token: String?,
        @Query("mcl_id") mcId: Long?,
        @Query("gb_id") gbId: Int?
    ) : Call<ApiResponseData<ArrayList<SaleDetails>, Any>>

    /**
     * Saves a product as form fields; a null price or any other null argument is left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("/api/method/fsclient/local_list_goods_save/v1")
    fun addNewProduct(
        @Header("sessionToken") token: String?,
        @Field("bar_code") bar_code: String?,
        @Field("name") name: String?,
        @Field("unit_price") unit_price: Double?,
        @Field("unit_type") unit_type: String?,
        @Field("goods_id") goods_id: Int?
    ) : Call<ApiResponseData<Any, Any>>

    /**
     * The price and period go in the capitalised query names Amount and Period.
     */
    @GET("/api/method/fsclient/product_calculator/v1")
    fun getCalculator(
        @Header("sessionToken") token: String?,
        @Query("mcl_id") mcId: Long?,
        @Query("pr_id") pr_id: Int?,
        @Query("Amount") presentPrice: Int?,
        @Query("Period") period: Int?
    ) : Call<ApiResponseData<MouthlePayment, Any>>

    /**
     * The cancellation request is a GET with all identifiers in the query string.
     */
    @GET("/api/method/fsclient/cancel_purchase/v1")
    fun canselLoan(
        @Query("mcl_id") mcId: Long?,
        @Header("sessionToken") token: String?,
        @Query("mp_id") mp_id: Int?,
        @Query("user_code") user_code: Int?
    ) : Call<ApiResponseData<CanselLoan, Any>>

    @GET("/api/method/fsclient/credit_limit/v1")
    fun getCreditLimit(
        @Header("sessionToken") token: String?,
        @Query("mcl_id") mcId: Long?
    ) : Call<ApiResponseData<CreditLimit, Any>>

    /**
     * Here mcl_id is a form field rather than a query parameter, and the gb_id argument is sent
     * under the name mp_id.
     */
    @FormUrlEncoded
    @POST("/api/method/fsclient/mc_landing_process/v1")
    fun postLandingProcess(
        @Header("sessionToken") token: String?,
        @Field("mcl_id") mcId: Long?,
        @Field("mp_id") gb_id: Int?,
        @Field("amount") amount: Int?,
        @Field("period") period: Int?,
        @Field("pr_id") pr_id: Int?
    ) : Call<ApiResponseData<LandingProcess, Any>>

    @GET("/api/method/fsclient/GOODS_CATEGORY_LIST/v1")
    fun getCategory(
        @Header("sessionToken") token: String?,
        @Query("mcl_id") mcId: Long?,
    ) : Call<ApiResponseData<ArrayList<CategoryItemModel>, Any>>

    /**
     * mp_id is passed as a String here, while other methods take it as Int.
     */
    @GET("/api/method/fsclient/purchase_detail/v1")
    fun getQRDetailPay(
        @Header("sessionToken") token: String?,
        @Query("mcl_id") mcId: Long?,
        @Query("mp_id") mp_id: String?
    ) : Call<ApiResponseData<QrDetailInfo, Any>>

    @GET("/api/method/fsclient/cancel_operation_client/v1")
    fun getCanselOpearation(
        @Query("mcl_id") mcId: Long?,
        @Header("sessionToken") token: String?,
        @Query("operation_number") operation_number: Int?
    ) : Call<ApiResponseData<ResultCanselModel, Any>>
}
