package com.telnelix.fsclient_android.apiClient.additions

import com.telnelix.fsclient_android.apiClient.ServerSetting
import com.telnelix.fsclient_android.entities.News
import com.telnelix.fsclient_android.entities.SimpleSubject
import com.telnelix.fsclient_android.entities.Subject
import com.telnelix.fsclient_android.utilities.Constants
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for the news feed and the FAQ/consultation service. Answers are plain JSON
 * (no ApiResponseData envelope). Every call carries "Bearer <token>" in the Authorization header.
 */
interface RequestNewsApi {

    companion object {
        /**
         * Placeholder tokens sent as the bearer value; they carry no secret.
         */
        val token = "news-token"
        val tokenKg = "news-token-kg"
        val tokenAz = "news-token-az"
        val tokenConsultation = "news-token-consultation"

        /**
         * Each region gets its own client; all of them use the same base URL as RequestApi.
         */
        fun create(): RequestNewsApi = build()

        fun createKg(): RequestNewsApi = build()

        fun createAz(): RequestNewsApi = build()

        fun createRetrofit(): RequestNewsApi = create()

        fun createRetrofitKg(): RequestNewsApi = createKg()

        fun createRetrofitAz(): RequestNewsApi = createAz()

        fun createRetrofitForConsultation(): RequestNewsApi = build()

        private fun build(): RequestNewsApi {
            val client = OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(ServerSetting)
                .build()
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .build()
                .create(RequestNewsApi::class.java)
        }
    }

    @GET("/news/v1/list")
    fun getNews(@Query("start") start: Int, @Query("count") count: Int, @Header("Authorization") auth: String): Single<List<News>>

    /**
     * Same feed with the language of the texts; used by the KG and AZ clients.
     */
    @GET("/news/v1/list_lang")
    fun getNewsKg(@Query("start") start: Int, @Query("count") count: Int, @Query("lang") lang: String?, @Header("Authorization") auth: String): Single<List<News>>

    @GET("/consultation/v1/subjects")
    fun getConsultation(@Header("Authorization") auth: String): Single<List<Subject>>

    @GET("/consultation/v1/picker")
    fun getConsultationForPicker(@Header("Authorization") auth: String): Single<List<SimpleSubject>>

    @FormUrlEncoded
    @POST("/consultation/v1/add")
    fun addConsultation(
        @Header("Authorization") auth: String,
        @Field("question") question: String?,
        @Field("subject") subject: String?,
        @Field("phone") phone: String?,
        @Field("full_name") fullName: String?,
        @Field("email") email: String?
    ): Single<Map<String, Any>>
}
