/*
 * Declares the client's HTTP API as a Retrofit interface whose methods return RxJava Singles, and
 * builds the service behind it. The companion builds a Retrofit instance over an OkHttpClient
 * whose RequestInterceptor runs on every call. That interceptor reads the form body back out of
 * the request and turns it into a key-value map. It derives a signature from two path segments and
 * those values, and adds it to the request along with fixed caller headers. A call that times out
 * against the default base URL is retried once on a second host, and timeouts and server errors
 * are reported to AppMetrica on a separate thread. Every factory in the companion builds a new
 * Retrofit and OkHttpClient, and buildRetrofit may write a default into the shared
 * Constants.BASE_URL.
 */
package com.telnelix.fsclient_android.apiClient

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.telnelix.fsclient_android.entities.AccNo
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.AspSignResponse
import com.telnelix.fsclient_android.entities.AuthActionCode
import com.telnelix.fsclient_android.entities.AuthData
import com.telnelix.fsclient_android.entities.AuthResult
import com.telnelix.fsclient_android.entities.AuthResultCode
import com.telnelix.fsclient_android.entities.AuthIdentification
import com.telnelix.fsclient_android.entities.Bio_full
import com.telnelix.fsclient_android.entities.BiIdentResult
import com.telnelix.fsclient_android.entities.CESCreate
import com.telnelix.fsclient_android.entities.CESStatus
import com.telnelix.fsclient_android.entities.Card
import com.telnelix.fsclient_android.entities.CardResponse
import com.telnelix.fsclient_android.entities.ClientInfo
import com.telnelix.fsclient_android.entities.ClientRating
import com.telnelix.fsclient_android.entities.CommonRef
import com.telnelix.fsclient_android.entities.ConsultLink
import com.telnelix.fsclient_android.entities.CreditLimit
import com.telnelix.fsclient_android.entities.DocRecog
import com.telnelix.fsclient_android.entities.EDoc
import com.telnelix.fsclient_android.entities.EDocBlank
import com.telnelix.fsclient_android.entities.EDocSigned
import com.telnelix.fsclient_android.entities.ExternalAppCreateData
import com.telnelix.fsclient_android.entities.ExternalAppCreateRequest
import com.telnelix.fsclient_android.entities.ExternalCheckStatusData
import com.telnelix.fsclient_android.entities.ExternalCheckStatusRequest
import com.telnelix.fsclient_android.entities.ExternalDownloadDocumentData
import com.telnelix.fsclient_android.entities.ExternalDownloadDocumentRequest
import com.telnelix.fsclient_android.entities.ExternalIdentifyData
import com.telnelix.fsclient_android.entities.ExternalIdentifyRequest
import com.telnelix.fsclient_android.entities.ExternalIssuanceRequest
import com.telnelix.fsclient_android.entities.ExternalLoginCheckData
import com.telnelix.fsclient_android.entities.ExternalLoginCheckRequest
import com.telnelix.fsclient_android.entities.ExternalResult
import com.telnelix.fsclient_android.entities.ExternalRevokeRequest
import com.telnelix.fsclient_android.entities.ExternalRevokeResponse
import com.telnelix.fsclient_android.entities.ExternalSignData
import com.telnelix.fsclient_android.entities.ExternalSignRequest
import com.telnelix.fsclient_android.entities.ExternalSimpleResultData
import com.telnelix.fsclient_android.entities.F2fRequestBody
import com.telnelix.fsclient_android.entities.FirstPayDate
import com.telnelix.fsclient_android.entities.IsDeleted
import com.telnelix.fsclient_android.entities.Loan
import com.telnelix.fsclient_android.entities.LoanDebt
import com.telnelix.fsclient_android.entities.LoanHistory
import com.telnelix.fsclient_android.entities.LoanHistoryDetail
import com.telnelix.fsclient_android.entities.LoanLimit
import com.telnelix.fsclient_android.entities.LoanProcessResponse
import com.telnelix.fsclient_android.entities.LoanStatus
import com.telnelix.fsclient_android.entities.NewPhone
import com.telnelix.fsclient_android.entities.Notification
import com.telnelix.fsclient_android.entities.NotificationHeaderMessage
import com.telnelix.fsclient_android.entities.OfficeInfo
import com.telnelix.fsclient_android.entities.OnlineAppApproveDisb
import com.telnelix.fsclient_android.entities.OnlineAppCancel
import com.telnelix.fsclient_android.entities.OnlineAppDataResponse
import com.telnelix.fsclient_android.entities.OnlineAppMbulakCard
import com.telnelix.fsclient_android.entities.OnlineAppStatus
import com.telnelix.fsclient_android.entities.OnlineLoanCheck
import com.telnelix.fsclient_android.entities.OnlineLoanDocs
import com.telnelix.fsclient_android.entities.OnlineLoanVisibility
import com.telnelix.fsclient_android.entities.PartnerBannerStatus
import com.telnelix.fsclient_android.entities.PartnerContact
import com.telnelix.fsclient_android.entities.PartnerProgActivity
import com.telnelix.fsclient_android.entities.PartnerProgramBody
import com.telnelix.fsclient_android.entities.PartnerProgramState
import com.telnelix.fsclient_android.entities.Passkind
import com.telnelix.fsclient_android.entities.Payment
import com.telnelix.fsclient_android.entities.PaysisProjectResult
import com.telnelix.fsclient_android.entities.PaysisTransactionResult
import com.telnelix.fsclient_android.entities.ProductCalculator
import com.telnelix.fsclient_android.entities.QRCheck
import com.telnelix.fsclient_android.entities.QRNotification
import com.telnelix.fsclient_android.entities.QrCode
import com.telnelix.fsclient_android.entities.RatingCalc
import com.telnelix.fsclient_android.entities.RatingCalcParams
import com.telnelix.fsclient_android.entities.SaveOnlineAppResponse
import com.telnelix.fsclient_android.entities.SavedCard
import com.telnelix.fsclient_android.entities.ScannerResult
import com.telnelix.fsclient_android.entities.SelfieStatus
import com.telnelix.fsclient_android.entities.UIVisibility
import com.telnelix.fsclient_android.entities.UserPhone
import com.telnelix.fsclient_android.entities.UserStatus
import com.telnelix.fsclient_android.entities.Verify
import com.telnelix.fsclient_android.entities.VerifyStatus
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.SgnManager
import io.appmetrica.analytics.AppMetrica
import io.reactivex.Single
import java.net.SocketTimeoutException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface RequestApi {

    companion object {

        /**
         * Безопасно читает тело запроса как строку
         */
        private fun RequestBody.bodyToString(): String {
            // Writes the body into an in-memory okio Buffer and decodes it as UTF-8, so a form
            // body comes back as url-encoded text such as a=1&b=x. Any failure while writing
            // yields an empty string. parseRequestBody turns that into an empty map, so the
            // request is still signed, but over the method value alone.
            return try {
                val buffer = Buffer()
                this.writeTo(buffer)
                buffer.readString(StandardCharsets.UTF_8)
            } catch (e: Exception) {
                "" // Возвращаем пустую строку в случае ошибки
            }
        }

        /**
         * Расчет контрольной подписи
         */
        private fun calcSgn(method: Method, call: MethodCall): String {
            // Each parameter is flattened to text. Maps, which parseRequestBody makes from
            // JSON-looking values, are re-serialized with Gson, and every other value uses
            // toString. Gson reads JSON numbers into a Map as Double, so a value sent as {"n":1}
            // is signed as {"n":1.0}. The signature therefore covers Gson's form of the value, not
            // the bytes that were sent.
            val values = call.params.mapValues {
                if (it.value is Map<*, *>) {
                    try {
                        Gson().toJson(it.value)
                    } catch (e: Exception) {
                        it.value.toString()
                    }
                } else {
                    it.value.toString()
                }
            }
            // Values are ordered by key name in String natural order, which is case sensitive. For
            // example, the keys lang_code and MCL_ID sort as [MCL_ID, lang_code] because uppercase
            // letters come before lowercase ones. The key names are not part of the signed text;
            // only their values are, in that order.
            val keys = values.keys.sorted()

            // When Constants.sng_key is empty, the key from SgnManager.getDefaultSgn() is used
            // instead. The key is read on every call, so a change to Constants.sng_key applies
            // from the next request.
            val sngKey = Constants.sng_key.ifEmpty { SgnManager.getDefaultSgn() }

            // Ключ идёт без разделителя перед именем метода и значениями
            val calcSgn = sngKey + (listOf(method.creds.method) + keys.map { values.getValue(it) }).joinToString("|")

            // Worked example: with key K, method value M and the form fields mcl_id=7 and
            // lang_code=ru, the text before hashing is K + "M|ru|7". The values follow the key
            // order lang_code, then mcl_id.
            var sgn = calcSgn
            // The text is hashed with MD5 once for each character of method.creds.method, minus
            // one. Each round hashes the lowercase hex string produced by the round before, with
            // two hex digits per byte. A five-character method value gives four rounds and a
            // 32-character hex result. The method value comes from the path, so the number of
            // rounds changes with the endpoint.
            repeat(method.creds.method.length - 1) {
                sgn = MessageDigest.getInstance("MD5")
                    .digest(sgn.toByteArray(Charsets.UTF_8))
                    .joinToString("") { "%02x".format(it) }
            }

            return sgn
        }

        /**
         * Отправка сведений о неудачном запросе в AppMetrica
         */
        private fun logErrorToAppMetrica(request: Request, response: okhttp3.Response?) {
            // A new thread is started for each report, so the interceptor carries on, or throws,
            // without waiting for AppMetrica. The event carries only the encoded path and the HTTP
            // code, which is 0 when there is no response, as after a timeout.
            val functionalThread = Thread {
                AppMetrica.reportEvent(
                    "request_error",
                    mapOf<String, Any>(
                        "path" to request.url.encodedPath,
                        "code" to (response?.code ?: 0)
                    )
                )
            }
            functionalThread.start()
        }

        /**
         * Парсинг тела запроса
         */
        private fun parseRequestBody(bodyString: String): Map<String, Any> {
            // The LinkedHashMap keeps keys in the order first seen, although calcSgn sorts them
            // anyway. A key that appears more than once keeps only its last value. For example, a
            // list sent under one @Field name becomes several pairs with the same key, and only
            // the final element remains in the map.
            val result = LinkedHashMap<String, Any>()
            // The text is split on & before URL decoding, so an & encoded as %26 stays inside its
            // value. A pair with no = (index -1) or beginning with = (index 0) is dropped, while
            // a=b=c keeps b=c as the value of a.
            for (param in bodyString.split("&")) {
                val index = param.indexOf("=")
                // Параметры без ключа пропускаются
                if (index > 0) {
                    // Декодируем URL-значения
                    val decodedKey = URLDecoder.decode(param.substring(0, index), "UTF-8")
                    // URLDecoder resolves %XX escapes as UTF-8 and turns + into a space, both in
                    // keys and in values.
                    val decodedValue = URLDecoder.decode(param.substring(index + 1), "UTF-8")

                    // Если значение является JSON, пытаемся распарсить его
                    val parsedValue: Any = if (decodedValue.startsWith("{") && decodedValue.endsWith("}")) {
                        // Parsing is tried only on values that start with { and end with }, so a
                        // JSON array or a bare number stays a string. A successful parse gives a
                        // Map whose numbers are Double, and calcSgn later turns that Map back into
                        // text with Gson.
                        try {
                            Gson().fromJson(decodedValue, Map::class.java) as Map<String, Any>
                        } catch (e: JsonSyntaxException) {
                            // Only JsonSyntaxException is caught here, and its message is printed
                            // to standard output, not to the Android log.
                            println("JSON Syntax Error: ${e.message}")
                            decodedValue // Возвращаем строку, если парсинг не удался
                        }
                    } else {
                        decodedValue
                    }

                    result[decodedKey] = parsedValue // Добавляем пару ключ-значение в карту
                }
            }
            return result
        }

        /**
         * Each call goes through buildRetrofit and so builds a new Retrofit and a new
         * OkHttpClient. Services made this way share no connection pool, and each keeps the
         * BASE_URL that was in effect when it was built.
         */
        fun createRetrofit(): RequestApi = buildRetrofit().create(RequestApi::class.java)

        /**
         * Same result as createRetrofit: a newly built service on every call.
         */
        fun create(): RequestApi = createRetrofit()

        /**
         * Also builds a new service on each call; despite the name, nothing is cached.
         */
        fun getInstance(): RequestApi = createRetrofit()

        /**
         * The getter is exposed to Java as instance(). Like the other factories, it builds a new
         * service on every read.
         */
        @get:JvmName("instance")
        val instance: RequestApi
            get() = createRetrofit()

        /**
         * Lets callers write RequestApi() for a new service.
         */
        operator fun invoke(): RequestApi = createRetrofit()

        /**
         * A plain factory named like a constructor, and it builds a fresh service in the same way
         * as createRetrofit.
         */
        @Suppress("FunctionName")
        fun RequestApiInitializer(): RequestApi = createRetrofit()

        fun buildRetrofit() : Retrofit {

            // When BASE_URL is empty, an error is logged and the default URL is written into the
            // shared Constants.BASE_URL. Later builds, and the interceptor's retry check,
            // therefore see that default as well.
            if (Constants.BASE_URL.isEmpty()) {
                Log.e("BASE_URL", "RequestApi.kt BASE_URL isEmpty:" + Constants.BASE_URL)
                Constants.BASE_URL = "https://api.lender.example"
            }

            // Retrofit offers each type to its converter factories in the order they were added,
            // so GsonConverter comes before ScalarsConverterFactory. The RxJava2 call adapter is
            // what allows the methods below to return Single.
            val retrofitBuilder = Retrofit.Builder()
                .addConverterFactory(GsonConverter.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(Constants.BASE_URL)

            val okHttpClientBuilder = OkHttpClient.Builder().apply {
                // The read and connect timeouts are 240 seconds each. With the single retry in
                // RequestInterceptor, a call that keeps timing out can go through two such waits
                // before it fails.
                readTimeout(240, TimeUnit.SECONDS)
                connectTimeout(240, TimeUnit.SECONDS)
                // OkHttp runs application interceptors in the order they are added.
                // RequestInterceptor therefore signs the request before ServerSetting sees it, and
                // both its first attempt and its retry pass through ServerSetting again via
                // chain.proceed.
                addInterceptor(RequestInterceptor())
                addInterceptor(ServerSetting)
            }

            return retrofitBuilder.client(okHttpClientBuilder.build()).build()
        }

        //Класс для работы с OkHttp
        @Suppress("ClassName")
        internal class RequestInterceptor : Interceptor {
            /**
             * The request is handled in four steps: compute the signature from the path and body,
             * add the fixed headers, proceed with one retry on timeout, then report a timeout or a
             * 5xx response before returning or throwing.
             */
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {

                // Запросы распознавания документов отправляются без подписи
                val requestUrl = chain.request().url.encodedPath

                // Any path containing docs/recognize gets an empty sgn header and its body is
                // never read here. These are the scanDocWithoutType and scaneDoc calls, whose form
                // bodies carry Base64 page images.
                val sgn = if (requestUrl.contains("docs/recognize")) {
                    ""
                } else {
                    // An exception while reading the body, parsing it or hashing leaves the header
                    // empty; the request is still sent rather than failing.
                    try {
                        val pathSegments = chain.request().url.pathSegments
                        // The system and method names are path segments 2 and 3, counting from 0.
                        // /api/method/fsclient/login/v1 gives fsclient and login,
                        // /kz/external/v2/identify gives v2 and identify, and /oep gives two empty
                        // strings.
                        val systemName = pathSegments.getOrNull(2).orEmpty()
                        val methodName = pathSegments.getOrNull(3).orEmpty()

                        // Парсинг тела запроса с использованием safe-call
                        val requestBody = chain.request().body?.bodyToString().orEmpty()
                        // Only the body is read. @Query values, as on GET calls such as
                        // getCreditLimit, are not part of the signature. A JSON @Body with no = in
                        // it produces an empty map.
                        val map = parseRequestBody(requestBody)

                        // Создание объектов Method и MethodCall
                        val method = Method(Creds(systemName, methodName))
                        val methodCall = MethodCall(map)

                        // Подпись запроса
                        calcSgn(method, methodCall)
                    } catch (e: Exception) {
                        // При ошибке подпись остаётся пустой
                        ""
                    }
                }

                // Построение нового запроса
                var newRequest = chain.request().newBuilder()
                    .addHeader("Caller-Version-Code", "83")
                    .addHeader("Caller-Version-Name", "9.0")
                    .addHeader("User-Agent", "fsclient-android")
                    .addHeader("sgn", sgn)
                    .build()

                // The response and the error are kept in separate variables, so a timeout on the
                // first try can still end in a response from the retry.
                var response: okhttp3.Response? = null
                var error: SocketTimeoutException? = null

                try {
                    // Only SocketTimeoutException is caught. Any other IO failure propagates from
                    // chain.proceed to the caller unchanged and is not reported.
                    response = chain.proceed(newRequest)
                } catch (e: SocketTimeoutException) {
                    error = e
                    // Повтор запроса через резервный хост
                    if (Constants.BASE_URL == "https://api.lender.example"){
                        // The retry happens only when Constants.BASE_URL is exactly the default
                        // URL that buildRetrofit assigns. Only the host changes: the scheme, path,
                        // body and the headers added above, including sgn, stay the same, and the
                        // signature does not depend on the host.
                        newRequest = newRequest.newBuilder()
                            .url(newRequest.url.newBuilder().host("api2.lender.example").build())
                            .build()
                        try {
                            response = chain.proceed(newRequest)
                        } catch (e: SocketTimeoutException) {
                            // A second timeout replaces the stored error, so the exception thrown
                            // below comes from the last attempt.
                            error = e
                        }
                    }
                }

                // Обработка ошибок
                if (response == null && error != null) {
                    // Reaching this point means a timeout that was not recovered. The report
                    // carries code 0 and the URL of the last request tried, which after a retry is
                    // the second host.
                    logErrorToAppMetrica(newRequest, null) // Логируем ошибку
                    throw error // Бросаем исключение
                }

                // Проверяем код ответа
                if ((response?.code ?: 0) >= 500) {
                    // A response with a code of 500 or above is reported but still returned to
                    // Retrofit for the Single to handle. Codes below 500 are not reported.
                    logErrorToAppMetrica(newRequest, response)
                }

                // response cannot be null here. Every path that leaves it null has either set
                // error and thrown above, or let an exception from chain.proceed propagate.
                return response!!
            }
        }
    }

    /**
     * Sends no sessionToken header and, as a GET, no body, so its signature covers no parameters.
     */
    @GET("/api/method/fsclient/common_ref_version_get/v1")
    fun getCommonRefVersion() : Single<ApiResponseData<Map<String, Int>?, Any>>

    /**
     * The JSON body goes to a root-level path. Path segments 2 and 3 are both empty, and the JSON
     * text is not form pairs, so the signature is built from empty names and little or no data.
     */
    @Headers("Content-Type: application/json")
    @POST("/oep")
    fun oep(@Body body: Map<String, String>?, @Header("sessionToken") token: String?): Single<ApiResponseData<Int, Any>>

    /**
     * The three Boolean query flags are each omitted when null. The photo travels as a multipart
     * part, so the form parser in RequestInterceptor does not see it as ordinary key=value pairs.
     */
    @Multipart
    @POST("/bioid/process")
    fun uploadBiIdentPhoto(@Part profileImage: MultipartBody.Part, @Query("antifrod_only") antifrod_only: Boolean?, @Query("save_photo") savePhoto: Boolean?, @Query("use_antifrod") useAntifrod: Boolean?, @Header("sessionToken") token: String?): Single<ApiResponseData<BiIdentResult, Any>>

    /**
     * For /grs/validate/passport the interceptor reads segment 2 as passport and segment 3 as
     * empty. The four form fields are signed in the key order c_id, inn, mcl_id, pass_no.
     */
    @FormUrlEncoded
    @POST("/grs/validate/passport")
    fun passportValidation(@Field("mcl_id") mcId: Long?, @Field("c_id") cId: Long?, @Field("pass_no") passNo: String?, @Field("inn") inn: String?, @Header("sessionToken") token: String?): Single<ApiResponseData<String, Any>>

    @Multipart
    @POST("/customer-validation/validate")
    fun customerValidation(@Part photo: MultipartBody.Part, @Header("sessionToken") token: String?): Single<ApiResponseData<Any?, Any>>

    /**
     * Declares a JSON content type but has no body parameter; the data that changes per call is in
     * the sessionToken and lang headers.
     */
    @Headers("Content-Type: application/json")
    @POST("/kz/card_tokenization/assign_card")
    fun assignCard(@Header("sessionToken") token: String?, @Header("lang") lang: String?): Single<ApiResponseData<Map<String, Any>, Any>>

    /**
     * Sends no sessionToken or lang header; everything the server gets is in the JSON body built
     * from the map.
     */
    @Headers("Content-Type: application/json")
    @POST("/kz/bioguard/get_form_url")
    fun bmgGetFormUrl(@Body body: HashMap<String, Any>): Single<ApiResponseData<Map<String, Any>, Any>>

    @Headers("Content-Type: application/json")
    @POST("/kz/bmg/verify")
    fun bmgVerify(@Header("lang") lang: String?, @Body body: Map<String, String>?): Single<ApiResponseData<Map<String, Any>, Any>>

    /**
     * Sends no sessionToken header; language_code and session_id are the only signed values.
     */
    @POST("/api/method/fsclient/bioguard_check_status/v1")
    @FormUrlEncoded
    fun bioguardCheckStatus(@Field("language_code") language: String?,
                            @Field("session_id") sessionId: String?
    ): Single<ApiResponseData<Map<String, Any>, Any>>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than its root. All three arguments are query values and none of them is signed.
     */
    @GET("captcha/check_and_send_code")
    fun checkAndSendCode(@Query("uuid") uuid: String, @Query("value") value: String, @Query("action_data") actionData: String): Single<ApiResponseData<AuthResult<AuthResultCode>, String>>

    /**
     * card_pan and amount are query parameters, so neither enters the signature; a null amount is
     * left out of the URL.
     */
    @GET("/ipc/checkCardAvailableForTransfer")
    fun checkCardAvailableForTransfer(@Query("card_pan") card_pan: String?, @Query("amount") amount: Int?, @Header("sessionToken") token: String?): Single<ApiResponseData<Map<String, Any>, Any>>

    @GET("/acquiring/getTransactionInfo/doscredoacq")
    fun checkPaysisTransaction(@Query("transactionId") transactionId: String?,
                               @Header("sessionToken") token: String?
    ): Single<ApiResponseData<PaysisTransactionResult, Any>>

    /**
     * Returns the whole Response, so the caller can read the status code and headers as well as
     * the body bytes.
     */
    @GET("/captcha/generate")
    fun generateCaptcha(): Single<Response<ResponseBody>>

    @GET
    fun downloadFileWithDynamicUrlSync(@Url fileUrl: String?): Single<ResponseBody>?


    @POST("/api/method/fsclient/login/v1")
    @FormUrlEncoded
    fun login(
        @Field("user_login") login: String?,
        @Field("user_pass") pass: String?,
        @Field("google_id") fbToken: String?,
        @Field("operating_system") operating_system: String?,
        @Field("application_version") application_version: String?,
        @Field("UUID") uuid: String
    ): Single<ApiResponseData<AuthResult<AuthResultCode>, AuthData?>>

    /**
     * The phone number travels in the inf header, not in the body. action_data is sent as the text
     * form of the JSONObject; when that text is a JSON object, the interceptor parses it into a
     * Map and signs Gson's re-serialization of it.
     */
    @POST("/api/method/fsclient/login_action/v1")
    @FormUrlEncoded
    fun loginAction(
        @Header("inf") phone: String?,
        @Field("action_code") code: String,
        @Field("action_data") data: JSONObject
    ): Single<ApiResponseData<AuthResult<AuthResultCode>, String>>


    /**
     * Sends mc_id, not mcl_id. Field names differ between endpoints and must be kept exactly as
     * declared, because the signature's value order depends on them.
     */
    @POST("/api/method/fsclient/loan_list/v1")
    @FormUrlEncoded
    fun getLoanList(@Field("mc_id") mcId: Long?,
                    @Header("sessionToken") token: String?
    ): Single<ApiResponseData<Array<Loan>?, Any>>


    /**
     * The result type is Any, so the body is decoded with no declared shape.
     */
    @GET("/api/method/fsclient/logout/v1")
    fun logout(
        @Header("sessionToken") token: String?
    ): Single<Any>

    @GET("/api/method/fsclient/fixed_msg/v1")
    fun getFixedMsg(
        @Header("sessionToken") token: String?
    ): Single<ApiResponseData<List<NotificationHeaderMessage>, Any>>

    /**
     * loan_qty and extminiapp_qty are each omitted when null, which also removes them from the
     * signed values.
     */
    @POST("/api/method/fsclient/ui_visibility/v1")
    @FormUrlEncoded
    fun headerVisibility(
        @Header("sessionToken") token: String?, @Field("loan_qty") loan_qty: Int?, @Field("extminiapp_qty") extminiapp_qty: Int?
    ): Single<ApiResponseData<List<UIVisibility>, Any>>

    @GET("/api/method/fsclient/MESSAGE_LIST/v1")
    fun getNotifications(
        @Header("sessionToken") token: String?
    ): Single<ApiResponseData<List<Notification>, Any>>

    /**
     * With mcl_id=5 and lang_code=ky, the signed values come in the order ky then 5, because
     * lang_code sorts before mcl_id.
     */
    @POST("/api/method/fsclient/lang_update/v1")
    @FormUrlEncoded
    fun langUpdate(@Header("sessionToken") token: String?,
                   @Field("mcl_id") mcl_id: Long?,
                   @Field("lang_code") lang_code: String?
    ): Single<Any>

    @POST("/api/method/fsclient/user_code/v1")
    @FormUrlEncoded
    fun sendUserStatus(@Header("sessionToken") token: String?,
                       @Field("mcl_id") mcl_id: Long?,
                       @Field("user_code") user_code: Int?
    ): Single<Any>

    /**
     * Only mcl_id is signed; a null id leaves the body empty.
     */
    @POST("/api/method/fsclient/DO_ACTIVE_USER/v1")
    @FormUrlEncoded
    fun DO_ACTIVE_USER(@Header("sessionToken") token: String?,
                   @Field("mcl_id") mcl_id: Long?
    ): Single<Any>

    @POST("/api/method/fsclient/DELETE_USER/v1")
    @FormUrlEncoded
    fun deleteAccount(@Header("sessionToken") token: String?, @Field("mcl_id") mcl_id: Long?): Single<Any>

    /**
     * DOCUMENT_CODE defaults to personal_data_processing, so callers that omit it send that value.
     * The uppercase keys sort as DOCUMENT_CODE, MCL_ID, USER_LANG_CODE.
     */
    @POST("/api/method/fsclient/agreement_save/v1")
    @FormUrlEncoded
    fun agreementSave(@Header("sessionToken") token: String?, @Field("MCL_ID") mcl_id: Long?, @Field("USER_LANG_CODE") lang_code: String?, @Field("DOCUMENT_CODE") code: String = "personal_data_processing"): Single<Any>

    /**
     * Like getCreditLimitGet, mcl_id is a query value here, so nothing from the arguments is
     * signed.
     */
    @GET("/api/method/fsclient/credit_limit/v1")
    fun getCreditLimit(@Header("sessionToken") token: String?,
                    @Query("mcl_id") mcId: Long?
    ): Single<ApiResponseData<CreditLimit?, Any>>

    @GET("/api/method/fsclient/credit_limit_get/v1")
    fun getCreditLimitGet(@Header("sessionToken") token: String?,
                       @Query("mcl_id") mcId: Long?
    ): Single<ApiResponseData<CreditLimit?, Any>>

    @POST("/api/method/fsclient/get_acc_no/v1")
    @FormUrlEncoded
    fun getAccNo(@Field("mcl_id") mcId: Long?, @Header("sessionToken") token: String?): Single<ApiResponseData<AccNo?, Any>>

    @POST("/api/method/fsclient/get_active_mbulak_card/v1")
    @FormUrlEncoded
    fun getActiveMbulakCard(@Field("mcl_id") mcId: Long?, @Header("sessionToken") token: String?): Single<ApiResponseData<OnlineAppMbulakCard?, Any>>

    /**
     * Uses the uppercase field name MCL_ID, which sorts before any lowercase key but is the only
     * field here.
     */
    @POST("/api/method/fsclient/BANK_CARD_LIST/v1")
    @FormUrlEncoded
    fun BANK_CARD_LIST(@Field("MCL_ID") mcId: Long?, @Header("sessionToken") token: String?): Single<ApiResponseData<List<Card>?, Any>>

    /**
     * ACTION_CODE is sent as the text of the AuthActionCode value. The signed order is
     * ACTION_CODE, MCL_ID, PHONE, SMS_CODE, and any null field is dropped.
     */
    @POST("/api/method/fsclient/NEW_PHONE/v1")
    @FormUrlEncoded
    fun newPhone(@Field("MCL_ID") mcId: Long?,
                 @Field("PHONE") phone: String?,
                 @Field("ACTION_CODE") actionCode: AuthActionCode?,
                 @Field("SMS_CODE") smsCode: String?,
                 @Header("sessionToken") token: String?): Single<ApiResponseData<NewPhone?, Any>>

    @POST("/api/method/fsclient/IS_DELETED_USER/v1")
    @FormUrlEncoded
    fun isDeletedUser(@Field("mcl_id") mcId: Long?,
                      @Header("sessionToken") token: String?
    ): Single<ApiResponseData<IsDeleted?, Any>>

    @POST("/api/method/fsclient/GET_PHONE_FOR_VIEW/v1")
    @FormUrlEncoded
    fun getPhone(@Field("mcl_id") mcId: Long?,
                 @Header("sessionToken") token: String?): Single<ApiResponseData<UserPhone?, Any>>

    @POST("/api/method/fsclient/user_status/v1")
    @FormUrlEncoded
    fun getUserStatus(@Field("mcl_id") mcId: Long?,
                      @Header("sessionToken") token: String?): Single<ApiResponseData<UserStatus?, Any>>

    @POST("/api/method/fsclient/client_rating/v1")
    @FormUrlEncoded
    fun getClientRating(@Field("mcl_id") mcId: Long?,
                        @Header("sessionToken") token: String?): Single<ApiResponseData<ClientRating?, Any>>

    @GET("/api/method/fsclient/CLIENT_LAST_CARD/v1")
    fun getClientLastCard(
        @Header("sessionToken") token: String?
    ): Single<ApiResponseData<List<SavedCard>?, Any>>

    @POST("/api/method/fsclient/get_client_info/v1")
    @FormUrlEncoded
    fun getClientInfo(@Field("mcl_id") mcId: Long?,
                      @Header("sessionToken") token: String?): Single<ApiResponseData<ClientInfo?, Any>>

    @POST("/api/method/fsclient/SELFIE_CHECK/v1")
    @FormUrlEncoded
    fun SELFIE_CHECK(@Field("mcl_id") mcId: Long?,
                     @Header("sessionToken") token: String?): Single<ApiResponseData<SelfieStatus?, Any>>

    /**
     * MCL_ID is a separate part whose RequestBody the caller builds; the image part supplies its
     * own name and filename.
     */
    @Multipart
    @POST("/api/method/fsclient/SELFIE_SAVE/v1")
    fun uploadIdentPhoto(@Part profileImage: MultipartBody.Part, @Part("MCL_ID") clientId: RequestBody,
                         @Header("sessionToken") token: String?): Single<ApiResponseData<Any?, Any>>

    /**
     * Besides the image, DRL_ID, BLS_FILENAME, PAGE_NO and SRC_KIND each go as their own multipart
     * part, and the caller builds each RequestBody.
     */
    @Multipart
    @POST("/api/method/fsclient/update_docrecog_blob/v1")
    fun uploadPhoto(@Part profileImage: MultipartBody.Part, @Part(value = "DRL_ID") drlId: RequestBody, @Part("BLS_FILENAME") blsFilename: RequestBody, @Part("PAGE_NO") pageNo: RequestBody, @Part("SRC_KIND") srcKind: RequestBody, @Header("sessionToken") token: String?): Single<ApiResponseData<Any?, Any>>

    @POST("/api/method/fsclient/PP_CLIENTLINK_ADD/v1")
    @FormUrlEncoded
    fun PP_CLIENTLINK_ADD(@Field("MCL_ID") mcId: Long?,
                     @Field("NAME") name: String?,
                     @Field("PHONE") phone: String?,
                     @Header("sessionToken") token: String?
    ): Single<ApiResponseData<PartnerProgramBody?, Any>>

    @POST("/api/method/fsclient/PP_CLIENTLINK_LIST/v1")
    @FormUrlEncoded
    fun PP_CLIENTLINK_LIST(@Field("MCL_ID") mcId: Long?,
                           @Header("sessionToken") token: String?
    ): Single<ApiResponseData<List<PartnerContact>?, Any>>

    @POST("/api/method/fsclient/PP_GET_ACTIVITY/v1")
    @FormUrlEncoded
    fun PP_GET_ACTIVITY(@Field("MCL_ID") mcId: Long?,
                        @Header("sessionToken") token: String?
    ): Single<ApiResponseData<PartnerProgActivity?, Any>>

    /**
     * NEW_STATE is non-null, so the field is always present in the form and in the signature.
     */
    @POST("/api/method/fsclient/PP_PARTNER_STATE_UPDATE/v1")
    @FormUrlEncoded
    fun PP_PARTNER_STATE_UPDATE(@Field("MCL_ID") mcId: Long?,
                                @Field("NEW_STATE") newState: PartnerProgramState,
                                @Header("sessionToken") token: String?
    ): Single<ApiResponseData<PartnerProgramBody?, Any>>

    @POST("/api/method/fsclient/PP_AG_SEND_SMS/v1")
    @FormUrlEncoded
    fun PP_AG_SEND_SMS(@Field("MCL_ID") mcId: Long?,
                       @Header("sessionToken") token: String?
    ): Single<ApiResponseData<PartnerProgramBody, Any>>

    /**
     * by_point and point are plain Ints and are always sent, zero included.
     */
    @POST("/api/method/fsclient/rel_client_calculator_params/v1")
    @FormUrlEncoded
    fun relClientCalculatorParams(@Field("mcl_id") mcId: Long?,
                                  @Field("by_point") byPoint: Int,
                                  @Field("point") point: Int,
                                  @Header("sessionToken") token: String?
    ): Single<ApiResponseData<RatingCalcParams, Any>>

    /**
     * amount is a Double and goes out as its text form, so 5000 becomes 5000.0. That text is also
     * what gets signed.
     */
    @POST("/api/method/fsclient/reliable_client_calculator/v1")
    @FormUrlEncoded
    fun reliableClientCalculator(@Field("mcl_id") mcId: Long?,
                                 @Field("by_point") byPoint: Int,
                                 @Field("point") point: Int,
                                 @Field("amount") amount: Double,
                                 @Field("period") period: Int,
                                 @Header("sessionToken") token: String?
    ): Single<ApiResponseData<RatingCalc, Any>>


    /**
     * A GET whose only argument is a query value; the result body is untyped.
     */
    @GET("/api/method/fsclient/loan_limit_exec_calc/v1")
    fun loanLimitExecCalc(@Header("sessionToken") token: String?,
                       @Query("mcl_id") mcId: Long?
    ): Single<ApiResponseData<Any?, Any>>

    @GET("/api/method/fsclient/GET_LOAN_LIMIT/v1")
    fun getLoanLimit(@Header("sessionToken") token: String?,
                     @Query("mcl_id") mcId: Long?
    ): Single<ApiResponseData<LoanLimit, Any>>

    /**
     * app_json goes out as a string field. If it is a JSON object, the interceptor signs Gson's
     * re-serialization of it, so numbers inside it are signed in Double form.
     */
    @POST("/api/method/fsclient/save_online_app_other_card/v1")
    @FormUrlEncoded
    fun saveOnlineAppOtherCard(@Field("mcl_id") mcId: Long?,
                     @Field("app_id") appId: Int?,
                     @Field("app_json") appJson: String?,
                               @Field("pan_masked") pan_masked: String?,
                               @Field("pan_encrypted") pan_encrypted: String?,
                     @Header("sessionToken") token: String?
    ): Single<ApiResponseData<List<SaveOnlineAppResponse>, Any>>

    /**
     * Same fields as saveOnlineAppOtherCard, without the two card fields.
     */
    @POST("/api/method/fsclient/SAVE_ONLINE_APP/v1")
    @FormUrlEncoded
    fun saveOnlineApp(@Field("mcl_id") mcId: Long?,
                      @Field("app_id") appId: Int?,
                      @Field("app_json") appJson: String?,
                      @Header("sessionToken") token: String?
    ): Single<ApiResponseData<List<SaveOnlineAppResponse>, Any>>

    /**
     * A null online_app_id is left out, leaving only mcl_id in the form.
     */
    @POST("/api/method/fsclient/online_app_cancel/v1")
    @FormUrlEncoded
    fun onlineAppCancel(@Field("mcl_id") mcId: Long?,
                        @Field("online_app_id") onlineAppId: Int?,
                        @Header("sessionToken") token: String?
    ): Single<ApiResponseData<OnlineAppCancel, Any>>

    @POST("/api/method/fsclient/get_status_banner/v1")
    @FormUrlEncoded
    fun get_status_banner(@Field("mcl_id") mcId: Long?, @Header("sessionToken") token: String?): Single<ApiResponseData<PartnerBannerStatus, Any>>

    /**
     * first_payment_date is sent as the string given, with no formatting on the client side.
     */
    @POST("/api/method/fsclient/get_pre_loan_info/v1")
    @FormUrlEncoded
    fun getPreLoanInfo(@Field("mcl_id") mcId: Long?,
                       @Field("loan_amount") loanAmount: Int?,
                       @Field("loan_period") loanPeriod: Int?,
                       @Field("first_payment_date") firstPaymentDate: String?,
                       @Header("sessionToken") token: String?
    ): Single<ApiResponseData<List<OnlineAppDataResponse>, Any>>

    @POST("/api/method/fsclient/get_online_app_data/v1")
    @FormUrlEncoded
    fun getOnlineAppData(
        @Field("mcl_id") mcId: Long?,
        @Field("online_app_id") onlineAppId: Int?,
        @Header("sessionToken") token: String?
    ): Single<ApiResponseData<List<OnlineAppDataResponse>, Any>>

    @POST("/api/method/fsclient/online_app_approve_disb/v1")
    @FormUrlEncoded
    fun onlineAppApproveDisb(@Field("mcl_id") mcId: Long?,
                             @Field("online_app_id") appId: Int?,
                             @Header("sessionToken") token: String?
    ): Single<ApiResponseData<OnlineAppApproveDisb, Any>>

    @POST("/api/method/fsclient/online_app_status/v1")
    @FormUrlEncoded
    fun onlineAppStatus(@Field("mcl_id") mcId: Long?,
                        @Field("online_app_id") appId: Int?,
                        @Header("sessionToken") token: String?
    ): Single<ApiResponseData<OnlineAppStatus, Any>>

    @POST("/api/method/fsclient/online_app_to_express/v1")
    @FormUrlEncoded
    fun onlineAppToExpress(@Field("mcl_id") mcId: Long?,
                           @Field("online_app_id") appId: Int?,
                           @Header("sessionToken") token: String?
    ): Single<ApiResponseData<OnlineAppCancel, Any>>

    @POST("/api/method/fsclient/online_loan_check/v1")
    @FormUrlEncoded
    fun onlineLoanCheck(@Field("mcl_id") mcId: Long?,
                        @Header("sessionToken") token: String?
    ): Single<ApiResponseData<OnlineLoanCheck, Any>>

    @POST("/api/method/fsclient/online_loan_edoc_list/v1")
    @FormUrlEncoded
    fun onlineLoanEdocList(@Field("mcl_id") mcId: Long?,
                           @Field("online_app_id") appId: Int?,
                           @Header("sessionToken") token: String?
    ): Single<ApiResponseData<List<OnlineLoanDocs>, Any>>

    /**
     * loan_limit and have_mbulak_card are non-null Ints, so both are always sent and signed.
     */
    @POST("/api/method/fsclient/online_loan_visibility/v1")
    @FormUrlEncoded
    fun onlineLoanVisibility(@Field("mcl_id") mcId: Long?,
                             @Field("loan_limit") loanLimit: Int,
                             @Field("have_mbulak_card") haveMbulakCard: Int,
                             @Header("sessionToken") token: String?
    ): Single<ApiResponseData<OnlineLoanVisibility, Any>>

    /**
     * A GET with no fields, while getDocRecogFullList posts to the same path with LIST_KIND.
     */
    @GET("/api/method/fsclient/get_doc_recog_list/v1")
    fun getDocRecogList(
        @Header("sessionToken") token: String?
    ): Single<ApiResponseData<List<DocRecog>, Any>>

    /**
     * Returns the raw ResponseBody, so the caller decodes the result itself; there is no session
     * token, only the lang header.
     */
    @Headers("Content-Type: application/json")
    @POST("/kz/biofull/get_f2f")
    fun getF2fBiofull(@Header("lang") lang: String?, @Body body: F2fRequestBody?): Single<ResponseBody>

    /**
     * The same path as getDocRecogList, but a POST carrying LIST_KIND as its single signed field.
     */
    @POST("/api/method/fsclient/get_doc_recog_list/v1")
    @FormUrlEncoded
    fun getDocRecogFullList(
        @Header("sessionToken") token: String?, @Field("LIST_KIND") listKind: String
    ): Single<ApiResponseData<List<DocRecog>, Any>>

    @POST("/api/method/fsclient/CHECK_ADD_MAIN_DOC/v1")
    @FormUrlEncoded
    fun checkAddMainDoc(@Field("mcl_id") mcId: Long?,
                        @Header("sessionToken") token: String?
    ): Single<ApiResponseData<Map<String, String>, Any>>

    @GET("/api/method/fsclient/show_doc_full_list/v1")
    fun showDocFullList(
        @Header("sessionToken") token: String?
    ): Single<ApiResponseData<Map<String, Int>, Any>>

    /**
     * inn is the only form field; a null inn leaves the body empty.
     */
    @POST("/api/method/fsclient/antifraud_check/v1")
    @FormUrlEncoded
    fun antifraudCheck(@Field("inn") inn: String?,
                       @Header("sessionToken") token: String?
    ): Single<ApiResponseData<Map<String, Any>, Any>>

    @POST("/api/method/fsclient/antifraud_check_status/v1")
    @FormUrlEncoded
    fun antifraudCheckStatus(@Field("inn") inn: String?,
                       @Header("sessionToken") token: String?
    ): Single<ApiResponseData<Map<String, Any>, Any>>

    @POST("/api/method/fsclient/BLOB_GET/v1")
    @FormUrlEncoded
    fun getBlobGet(@Field("BLS_ID") blsId: Long?, @Header("sessionToken") token: String?): Single<ApiResponseData<Map<String, String>, Any>>

    /**
     * DOC_DATA is sent as text. When it holds a JSON object, the signed value is Gson's
     * re-serialization of it.
     */
    @POST("/api/method/fsclient/docrecog_action/v1")
    @FormUrlEncoded
    fun docrecogAction(@Field("ACTION_KIND") actionKind: String, @Field("DOC_DATA") docData: String, @Header("sessionToken") token: String?): Single<ApiResponseData<Any?, Any>>

    @POST("/api/method/fsclient/first_pay_dates/v1")
    @FormUrlEncoded
    fun firstPayDates(@Field("mcl_id") mcId: Long?,
                      @Field("disb_date") disbDate: String?,
                      @Header("sessionToken") token: String?
    ): Single<ApiResponseData<Array<FirstPayDate?>, Any>>

    /**
     * For /kz/external/v2/application/create the interceptor reads segment 2 as v2 and segment 3
     * as application; the JSON body adds no signed values.
     */
    @Headers("Content-Type: application/json")
    @POST("/kz/external/v2/application/create")
    fun kzExternalAppCreate(@Header("sessionToken") token: String?, @Header("lang") lang: String?, @Body body: ExternalAppCreateRequest): Single<ApiResponseData<ExternalResult<ExternalAppCreateData?>, Any>>

    @Headers("Content-Type: application/json")
    @POST("/kz/external/v2/identify")
    fun kzExternalIdentify(@Header("sessionToken") token: String?, @Header("lang") lang: String?, @Body body: ExternalIdentifyRequest): Single<ApiResponseData<ExternalResult<ExternalIdentifyData?>, Any>>

    @Headers("Content-Type: application/json")
    @POST("/kz/external/v2/checkstatus")
    fun kzExternalCheckStatus(@Header("sessionToken") token: String?, @Header("lang") lang: String?, @Body body: ExternalCheckStatusRequest): Single<ApiResponseData<ExternalResult<ExternalCheckStatusData?>, Any>>

    /**
     * For this v1 path, the signed method value comes from segment 3, download_document.
     */
    @Headers("Content-Type: application/json")
    @POST("/kz/external/v1/download_document")
    fun kzExternalDownloadDocument(@Header("sessionToken") token: String?, @Header("lang") lang: String?, @Body body: ExternalDownloadDocumentRequest): Single<ApiResponseData<ExternalResult<ExternalDownloadDocumentData?>, Any>>

    /**
     * Five form fields plus the header. Null amounts, periods or ids are dropped from both the
     * body and the signature.
     */
    @FormUrlEncoded
    @POST("/api/method/fsclient/extminiapp_create/v1")
    fun extminiappCreate(@Field("mc_id") mcId: Long?,
                     @Field("amount") amount: Int?,
                     @Field("period") period: Int?,
                     @Field("office_id") office_id: Int?,
                     @Field("pr_id") pr_id: Int?,
                     @Header("sessionToken") token: String?
    ): Single<ApiResponseData<Map<String, String>, Any>>

    /**
     * The header parameter comes first here, but parameter order has no effect: form fields are
     * signed in key order.
     */
    @FormUrlEncoded
    @POST("/api/method/fsclient/product_calculator/v1")
    fun calculateProduct(@Header("sessionToken") token: String?, @Field("mc_id") mcId: Long?, @Field("amount") amount: Int?, @Field("period") period: Int?, @Field("pr_id") pr_id: Int?): Single<ApiResponseData<ProductCalculator, Any>>

    @FormUrlEncoded
    @POST("/api/method/fsclient/docs_for_loan/v1")
    fun getDocsForLoan(@Field("mc_id") mcId: Long?,
                       @Field("amount") amount: Int?,
                       @Field("period") period: Int?,
                       @Field("pr_id") pr_id: Int?,
                       @Header("sessionToken") token: String?
    ): Single<ApiResponseData<List<Passkind>?, Any>>

    @Headers("Content-Type: application/json")
    @POST("/kz/external/v2/logincheck")
    fun kzExternalLoginCheck(@Header("sessionToken") token: String?, @Header("lang") lang: String?, @Body body: ExternalLoginCheckRequest): Single<ApiResponseData<ExternalResult<ExternalLoginCheckData?>, Any>>

    @Headers("Content-Type: application/json")
    @POST("/kz/external/v2/sign")
    fun kzExternalSign(@Header("sessionToken") token: String?, @Header("lang") lang: String?, @Body body: ExternalSignRequest): Single<ApiResponseData<ExternalResult<ExternalSignData?>, Any>>

    @Headers("Content-Type: application/json")
    @POST("/kz/external/v1/issuance")
    fun kzExternalIssuance(@Header("sessionToken") token: String?, @Header("lang") lang: String?, @Body body: ExternalIssuanceRequest): Single<ApiResponseData<ExternalResult<ExternalSimpleResultData?>, Any>>

    /**
     * The JSON body is built from the given map; a null map sends no body.
     */
    @Headers("Content-Type: application/json")
    @POST("/kz/card_tokenization/remove")
    fun removeKZCard(@Header("sessionToken") token: String?, @Header("lang") lang: String?, @Body body: Map<String, String>?): Single<ApiResponseData<String?, Any>>

    @Headers("Content-Type: application/json")
    @POST("/kz/external/v1/revoke")
    fun revoke(@Header("sessionToken") token: String?, @Header("lang") lang: String?, @Body body: ExternalRevokeRequest): Single<ApiResponseData<ExternalResult<ExternalRevokeResponse?>, Any>>

    @POST("/api/method/fsclient/define_loan_process/v1")
    @FormUrlEncoded
    fun defineLoanProcess(@Field("mcl_id") mcId: Long?,
                     @Header("sessionToken") token: String?
    ): Single<ApiResponseData<LoanProcessResponse, Any>>

    /**
     * Both ids are optional; if both are null, the form is empty.
     */
    @POST("/api/method/fsclient/edoc_blank/v1")
    @FormUrlEncoded
    fun downloadPDF(@Header("sessionToken") token: String?, @Field("eds_id") eds_id: Long?, @Field("edb_id") edb_id: Long?): Single<ApiResponseData<Map<String, String>, Any>>

    @GET("/api/method/fsclient/edoc_list/v1")
    fun getEDocs(@Header("sessionToken") token: String?): Single<ApiResponseData<List<EDoc>, Any>>

    @POST("/api/method/fsclient/ces_blank_status/v1")
    @FormUrlEncoded
    fun ces_blank_status(@Field("mcl_id") mcId: Long?,
                         @Field("eds_id") eds_id: Long?,
                         @Header("sessionToken") token: String?
    ): Single<ApiResponseData<CESStatus, Any>>

    @POST("/api/method/fsclient/edoc_blank_list/v1")
    @FormUrlEncoded
    fun getEDocBlanks(
        @Field("eds_id") eds_id: Long?, @Header("sessionToken") token: String?
    ): Single<ApiResponseData<List<EDocBlank>, Any>>

    /**
     * blank_list is a single string field. If it holds a JSON object, it is signed in Gson's
     * re-serialized form.
     */
    @POST("/api/method/fsclient/edoc_blank_sign/v1")
    @FormUrlEncoded
    fun signEDocCode(@Field("mcl_id") mcId: Long?,
                     @Field("eds_id") eds_id: Long?,
                     @Field("blank_list") blankList: String,
                     @Field("code") code: String?,
                     @Header("sessionToken") token: String?
    ): Single<ApiResponseData<EDocSigned, Any>>

    /**
     * The parameter named maId is sent as eds_id, and mcl_id comes first in the signed values.
     */
    @POST("/api/method/fsclient/rejection_edoc_status/v1")
    @FormUrlEncoded
    fun rejectionEdocStatus(@Header("sessionToken") sessionId: String?, @Field("mcl_id") mclId: Long?, @Field("eds_id") maId: Long?): Single<ApiResponseData<Map<String, Any>, Any>>

    /**
     * complete is sent as text exactly as given.
     */
    @POST("/api/method/fsclient/do_rejection/v1")
    @FormUrlEncoded
    fun doRejection(@Header("sessionToken") sessionId: String?, @Field("mcl_id") mclId: Long?, @Field("ma_id") maId: Int?, @Field("complete") complete: String?): Single<ApiResponseData<Map<String, Any>, Any>>

    @POST("/api/method/fsclient/annul_edoc/v1")
    @FormUrlEncoded
    fun annulEdoc(
        @Field("mcl_id") mcId: Long?,
        @Field("eds_id") edsId: Long?,
        @Header("sessionToken") token: String?
    ): Single<ApiResponseData<Any?, Any>>

    @POST("/api/method/fsclient/edoc_sign/v1")
    @FormUrlEncoded
    fun signEDoc(
        @Field("eds_id") eds_id: Long?, @Header("sessionToken") token: String?
    ): Single<ApiResponseData<EDocSigned, Any>>

    @POST("/api/method/fsclient/ces_asp_create/v1")
    @FormUrlEncoded
    fun ces_create(@Field("mcl_id") mcId: Long?,
                   @Header("sessionToken") token: String?
    ): Single<ApiResponseData<CESCreate, Any>>

    @POST("/api/method/fsclient/ces_do_asp_sign/v1")
    @FormUrlEncoded
    fun ces_do_asp_sign(@Field("mcl_id") mcId: Long?,
                        @Header("sessionToken") token: String?
    ): Single<ApiResponseData<AspSignResponse, Any>>

    @POST("/api/method/fsclient/office_info/v1")
    @FormUrlEncoded
    fun getOfficeInfo(@Field("mcl_id") mcId: Long?,
                      @Header("sessionToken") token: String?
    ): Single<ApiResponseData<OfficeInfo, Any>>

    /**
     * lang goes as a query value and is not part of the signature.
     */
    @GET("/api/method/fsclient/common_ref_get/v1")
    fun getCommonRef(@Header("sessionToken") token: String?, @Query("lang") lang_code: String?): Single<ApiResponseData<CommonRef?, Any>>

    @POST("/api/method/fsclient/VERIFY_CHECK/v1")
    @FormUrlEncoded
    fun VERIFY_CHECK(
        @Field("mcl_id") mcId: Long?, @Header("sessionToken") token: String?
    ): Single<ApiResponseData<Verify?, Any>>

    @POST("/api/method/fsclient/VERIFY_STATUS/v1")
    @FormUrlEncoded
    fun VERIFY_STATUS(@Field("mcl_id") mcId: Long?,
                      @Header("sessionToken") token: String?
    ): Single<ApiResponseData<VerifyStatus?, Any>>

    /**
     * PAY_TYPE is non-null, so it is always sent; it sorts after MCL_ID in the signed values.
     */
    @POST("/api/method/fsclient/EPAY_CONDITION/v1")
    @FormUrlEncoded
    fun EPAY_CONDITION(
        @Field("MCL_ID") mcId: Long?, @Field("PAY_TYPE") type: String, @Header("sessionToken") token: String?
    ): Single<ApiResponseData<List<Map<String, String>?>?, Any>>

    /**
     * Sends no sessionToken header; phone_number is the only field.
     */
    @POST("/api/method/fsclient/find_client_by_phone/v1")
    @FormUrlEncoded
    fun findClientByPhone(@Field("phone_number") phoneNumber: String?): Single<ApiResponseData<Map<String, Any>?, Any>>

    /**
     * ac_id defaults to null and is then left out. The two photo fields go as form strings and are
     * signed with the other values.
     */
    @POST("/api/method/fsclient/set_registration_data/v1")
    @FormUrlEncoded
    fun setRegistrationData(
        @Header("sessionToken") token: String?, @Field("mcl_id") mclId: Long?, @Field("session_id") sessionId: String?, @Field("bc_id") bcId: Long?, @Field("passport_photo1") passportPhoto1: String?, @Field("passport_photo2") passportPhoto2: String?, @Field("ac_id") acId: Int? = null
    ): Single<ApiResponseData<Map<String, Any>?, Any>>

    @POST("/api/method/fsclient/set_consents/v1")
    @FormUrlEncoded
    fun setConsents(@Header("sessionToken") token: String?, @Field("mcl_id") mclId: Long?): Single<ApiResponseData<Any?, Any>>

    @POST("/api/method/fsclient/LOANS_FOR_REF/v1")
    @FormUrlEncoded
    fun LOANS_FOR_REF(
        @Field("mcl_id") mcId: Long?, @Header("sessionToken") token: String?
    ): Single<ApiResponseData<List<LoanHistory>, Any>>

    @POST("/api/method/fsclient/LOAN_FOR_REF_DATA/v1")
    @FormUrlEncoded
    fun LOAN_FOR_REF_DATA(@Field("mcl_id") mcId: Long?,
                          @Field("K_ID") kId: Long?,
                          @Header("sessionToken") token: String?
    ): Single<ApiResponseData<LoanHistoryDetail, Any>>

    @GET("/api/method/fsclient/edoc_count/v1")
    fun edocCount(@Header("sessionToken") token: String?): Single<ApiResponseData<Map<String, Int>, Any>>

    /**
     * card_id is a non-null query value and is not signed.
     */
    @GET("/ipc/getMbulakCardBalance")
    fun getCardBalance(@Header("sessionToken") token: String?, @Query("card_id") card_id: Int): Single<ApiResponseData<String, Any>>

    @POST("/api/method/fsclient/cnp_token_check/v1")
    @FormUrlEncoded
    fun cnp_token_check(@Field("mcl_id") mcId: Long?,
                    @Field("action_code") actionCode: String?,
                    @Header("sessionToken") token: String?
    ): Single<ApiResponseData<Map<String, Any>, Any>>

    @GET("/api/method/fsclient/partner_get_share_url/v1")
    fun getShareValue(@Header("sessionToken") token: String?): Single<ApiResponseData<Map<String, String>, Any>>

    @POST("/api/method/fsclient/cli_extminiapp_list/v1")
    @FormUrlEncoded
    fun getStatus(@Field("mc_id") mcId: Long?,
                  @Header("sessionToken") token: String?
    ): Single<ApiResponseData<Array<LoanStatus>, Any>>

    /**
     * All four card fields, pin included, are form fields and so are part of the signed text.
     */
    @FormUrlEncoded
    @POST("/elcart-token/createToken")
    fun createToken(@Field("client_id") client_id: Long?,
                    @Field("device_id") device_id: String?,
                    @Field("card_info") card_info: String?,
                    @Field("pin") pin: String?,
                    @Header("sessionToken") token: String?
    ): Single<ApiResponseData<CardResponse, Any>>

    /**
     * v_val carries the confirmation value passed in as sms.
     */
    @FormUrlEncoded
    @POST("/elcart-token/confirmToken")
    fun tokenConfirmation(@Field("token_id") tokenId: String?,
                          @Field("v_val") sms: String?,
                          @Header("sessionToken") token: String?
    ): Single<ApiResponseData<Int, Any>>

    @FormUrlEncoded
    @POST("/elcart-token/verifyToken")
    fun verifyToken(@Field("token_id") tokenId: String?,
                    @Header("sessionToken") token: String?
    ): Single<ApiResponseData<Int, Any>>

    /**
     * k_id is a string here, while other endpoints take the same id as a Long.
     */
    @FormUrlEncoded
    @POST("/elcart-token/makeOperation")
    fun makeOperation(@Field("token_id") tokenId: String?,
                      @Field("amount") amount: Int?,
                      @Field("k_id") k_id: String?,
                      @Header("sessionToken") token: String?
    ): Single<ApiResponseData<Map<String, String>, Any>>

    @FormUrlEncoded
    @POST("/elcart-token/deleteToken")
    fun deleteCard(@Field("token_id") tokenId: String?,
                    @Header("sessionToken") token: String?
    ): Single<ApiResponseData<Int, Any>>

    @GET("/api/method/fsclient/CLIENT_DOC_LIST/v1")
    fun getClientDocList(
        @Header("sessionToken") token: String?
    ): Single<ApiResponseData<List<Passkind>, Any>>

    @GET("/api/method/fsclient/registr_code_length_get/v1")
    fun registr_code_length_get(@Header("sessionToken") token: String?): Single<ApiResponseData<List<Map<String, Int>>, Any>>

    /**
     * k_id is a query value on a GET, so the signature covers no parameters.
     */
    @GET("/api/method/fsclient/payment_list/v1")
    fun getPayments(
        @Query("k_id") k_id: Long?, @Header("sessionToken") token: String?
    ): Single<ApiResponseData<List<Payment>, Any>>

    /**
     * The coordinates are Doubles sent in their text form, for example 42.87 or 74.6. A null
     * coordinate is left out.
     */
    @POST("/api/method/fsclient/create_qr_code/v1")
    @FormUrlEncoded
    fun getQr(@Field("gps_lat") gps_lat: Double?,
              @Field("gps_long") gps_long: Double?,
              @Field("phone_uniq_id") phone_uniq_id: String?,
              @Field("mcl_id") mcId: Long?,
              @Header("sessionToken") token: String?
    ): Single<ApiResponseData<QrCode, Any>>

    @POST("/api/method/fsclient/EDOC_INS_LOANDEBT/v1")
    @FormUrlEncoded
    fun EDOC_INS_LOANDEBT(@Field("mcl_id") mcId: Long?,
                           @Field("K_ID") kId: Long?,
                           @Header("sessionToken") token: String?
    ): Single<ApiResponseData<LoanDebt, Any>>

    /**
     * sum is a Float query value, so 150 appears in the URL as 150.0.
     */
    @GET("/qr/payments/create")
    fun createPaymentURL(@Query("amount") sum: Float, @Query("k_id") kId: String?, @Header("sessionToken") token: String?): Single<ApiResponseData<Map<String, String>, Any>>

    /**
     * {path} fills path segment 2, so the interceptor takes the caller's path value as the system
     * name and an empty method name.
     */
    @GET("/acquiring/createInvoice/{path}")
    fun getPaysisUrl(
        @Path("path") path: String,
        @Query("sum") sum: Float,
        @Query("source") source: String,
        @Query("K_ID") kId: String?,
        @Query("payment_method") payment_method: String?,
        @Header("sessionToken") token: String?
    ): Single<ApiResponseData<PaysisProjectResult, Any>>

    /**
     * The three filters are each optional, and the parameter rep_check_number is sent as
     * check_number.
     */
    @POST("/api/method/fsclient/QR_PAYMENT_SUMMAR/v1")
    @FormUrlEncoded
    fun getQrPaymentSummar(@Field("mcl_id") mcId: Long?,
                           @Field("rep_date_begin") rep_date_begin: String?,
                           @Field("rep_date_end") rep_date_end: String?,
                           @Field("check_number") rep_check_number: String?,
                           @Header("sessionToken") token: String?
    ): Single<ApiResponseData<QRNotification, Any>>

    @POST("/api/method/fsclient/QR_PAYMENT_RESULT_DETAILS/v1")
    @FormUrlEncoded
    fun getQrPaymentResultDetails(@Field("mcl_id") mcId: Long?,
                                  @Field("rep_date_begin") rep_date_begin: String?,
                                  @Field("rep_date_end") rep_date_end: String?,
                                  @Field("check_number") rep_check_number: String?,
                                  @Header("sessionToken") token: String?
    ): Single<ApiResponseData<List<QRCheck>, Any>>

    /**
     * cdv_code and cdv_value are free-form strings sent and signed as given.
     */
    @POST("/api/method/fsclient/set_clientdevice_value/v1")
    @FormUrlEncoded
    fun setClientDeviceValue(@Header("sessionToken") token: String?, @Field("mc_id") mcId: Long?, @Field("cdv_code") cdv_code: String?, @Field("cdv_value") cdv_value: String?): Single<ApiResponseData<String, Any>>

    @POST("/api/method/fsclient/CONSULT_LINK/v1")
    @FormUrlEncoded
    fun getConsultLink(@Field("mcl_id") mcId: Long?,
                       @Header("sessionToken") token: String?
    ): Single<ApiResponseData<ConsultLink, Any>>

    /**
     * The form field token carries the parameter tokenCard; it is separate from the sessionToken
     * header.
     */
    @POST("/monetaAPI/getMonetaInvoiceAssistantUrl")
    @FormUrlEncoded
    fun getMonetaInvoiceAssistantUrl(@Field("amount") amount: Float?,
                                     @Field("contractId") contractId: String?,
                                     @Field("token") tokenCard: String?,
                                     @Header("sessionToken") token: String?
    ): Single<ApiResponseData<String, Any>>

    /**
     * object_kind is non-null and always sent; object_id is dropped when null.
     */
    @POST("/api/method/fsclient/link_client/v1")
    @FormUrlEncoded
    fun linkClient(@Field("mcl_id") mcId: Long?,
                   @Field("object_kind") objectKind: String,
                   @Field("object_id") objectId: Long?,
                   @Header("sessionToken") token: String?
    ): Single<ApiResponseData<Any, Any>>

    /**
     * The interceptor skips signing for this path. detectDoctype goes out as true or false, and
     * page1Base64 holds a whole page image as a form string.
     */
    @FormUrlEncoded
    @Headers("Accept: text/plain")
    @POST("/docs/recognize")
    fun scanDocWithoutType(@Field("doctype") docType: String,
                           @Field("detectDoctype") detectDoctype: Boolean,
                           @Field("page1Base64") page1Base64: String
    ): Single<ApiResponseData<ScannerResult, Any>>

    /**
     * Same endpoint as scanDocWithoutType, but without detectDoctype, so that field is simply
     * absent.
     */
    @FormUrlEncoded
    @Headers("Accept: text/plain")
    @POST("/docs/recognize")
    fun scaneDoc(@Field("doctype") docType: String,
                 @Field("page1Base64") page1Base64: String
    ): Single<ApiResponseData<ScannerResult, Any>>

    /**
     * mcl_id is the only form field; the result is a map of counts.
     */
    @POST("/api/method/fsclient/unread_message_qty/v1")
    @FormUrlEncoded
    fun unreadMessageQty(@Field("mcl_id") mcId: Long?,
                         @Header("sessionToken") token: String?
    ): Single<ApiResponseData<Map<String, Int>, Any>>

    /**
     * Sets the user's password to the newly created pin; login and pin are the stored ones.
     */
    @POST("/api/method/fsclient/update_password/v1")
    @FormUrlEncoded
    fun updatePassword(@Field("user_login") login: String?,
                       @Field("user_pass") pin: String?,
                       @Field("new_pass") newPin: String?
    ): Single<ApiResponseData<Any?, Any>>

    /**
     * One e-document of a loan, by its signed-document id.
     */
    @POST("/api/method/fsclient/edoc_get/v1")
    @FormUrlEncoded
    fun getEDoc(@Header("sessionToken") token: String?,
                @Field("loan_id") loanId: Long,
                @Field("doc_id") docId: Long
    ): Single<EDoc>

    /**
     * Face-to-face biometric check of a selfie (Base64 JPEG) for the signature application.
     */
    @POST("/kz/biofull/f2f")
    @FormUrlEncoded
    fun f2fBiofull(@Header("sessionToken") token: String?,
                   @Field("company_id") companyId: Int,
                   @Field("check_bs_flg") check_bs_flg: Int,
                   @Field("with_face") withFace: Boolean,
                   @Field("with_doc") withDoc: Boolean,
                   @Field("doc_id") doc_id: Int?,
                   @Field("image") image: String
    ): Single<Bio_full>

    /**
     * Saves the signature blank with the biometric document; the ids come from ces_blank_status.
     */
    @POST("/api/method/fsclient/ces_blank_save/v1")
    @FormUrlEncoded
    fun ces_blank_save(@Field("mcl_id") mcId: Long?,
                       @Field("eds_id") eds_id: Long?,
                       @Header("sessionToken") token: String?,
                       @Field("id") id: Any?,
                       @Field("description") description: String?,
                       @Field("doc_id") docId: Int,
                       @Field("status") status: Int,
                       @Field("mcl_d_id") mclDId: Any?,
                       @Field("certificate_id") certificateId: Any?,
                       @Field("blank_list") blankList: @JvmSuppressWildcards List<Any>
    ): Single<ApiResponseData<Any?, Any>>

    /**
     * Identifies the selfie (Base64 JPEG) against the stored identification request.
     */
    @POST("/kz/auth/identification")
    @FormUrlEncoded
    fun getAuthIdentification(@Field("image") image: String,
                              @Field("request_id") requestId: String?
    ): Single<AuthIdentification>

}
