/*
 * Builds a new Retrofit client on every call. It sets the base URL, with a fallback when empty,
 * converters, RxJava 2 call adapters, main-thread callbacks and an OkHttp client with long
 * timeouts. Each request first passes an interceptor that adds fixed version, agent and signature
 * headers, then goes through ServerSetting.
 */
package com.telnelix.fsclient_android.base

import com.telnelix.fsclient_android.apiClient.ServerSetting
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.telnelix.fsclient_android.apiClient.GsonConverter
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.md5
import com.telnelix.fsclient_android.utilities.sha256
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

open class BaseApiClient {

    fun buildRetrofit(): Retrofit {
        // Retrofit rejects an empty base URL, so the shared Constants value is overwritten here
        // and stays set for later calls.
        if (Constants.BASE_URL.isEmpty()) {
            Log.e(
                "BASE_URL",
                "BaseApiClient.kt BASE_URL isEmpty:${Constants.BASE_URL}"
            )

            Constants.BASE_URL = "https://backend.example"
        }

        // Converter factories are consulted in the order added, so GsonConverter gets first pick
        // before the scalars factory.
        val retrofitBuilder = Retrofit.Builder()
            .addConverterFactory(GsonConverter.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .baseUrl(Constants.BASE_URL)
            // Callbacks on the main thread, as Retrofit does on Android (also when the host VM is not Dalvik).
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        val httpClient = OkHttpClient.Builder()
        // The read timeout is 200 s and the connect timeout is 500 s; the write timeout keeps
        // OkHttp's default.
        httpClient.readTimeout(200L, TimeUnit.SECONDS)
        httpClient.connectTimeout(500L, TimeUnit.SECONDS)

        // Request signature; its sha256 is sent in the "sgn" header
        val signature =
            "fsclient" +
                    "Caller-Version-Name" +
                    md5(sha256("1")) +

                    "Caller-Version-Name" +
                    md5(sha256("1.0.0")) +

                    "User-Agent" +
                    md5(sha256("fsclient-android"))

        // The signature string is computed once per build, so every request from this client
        // carries the same sgn value.
        httpClient.addInterceptor(Interceptor { chain ->
            val original = chain.request()

            val requestBuilder = original.newBuilder()
                .addHeader("Caller-Version-Code", "1")
                .addHeader("Caller-Version-Name", "1.0.0")
                .addHeader("User-Agent", "fsclient-android")
                .addHeader("sgn", sha256(signature))

            val request = requestBuilder.build()
            chain.proceed(request)
        })

        // This is added after the header interceptor, so ServerSetting receives requests with
        // those headers already attached.
        httpClient.addInterceptor(ServerSetting)
        return retrofitBuilder.client(httpClient.build())
            .build()
    }
}
