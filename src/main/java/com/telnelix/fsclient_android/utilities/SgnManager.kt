package com.telnelix.fsclient_android.utilities

import com.telnelix.fsclient_android.apiClient.ServerSetting
import android.util.Log
import com.telnelix.fsclient_android.apiClient.GsonConverter
import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.SinkopResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET

/**
 * Manages secret signature key (sgn) - fetches from API or uses default fallback
 */
object SgnManager {

    private const val DEFAULT_SGN = "DEFAULT_SGN_PLACEHOLDER"
    
    /**
     * Set while an async fetch runs. A second fetchSgnAsync call made during that time returns at
     * once and never invokes its callback.
     */
    val fetchInProgress = AtomicBoolean(false)
    
    /**
     * Creates API interface for sgn endpoint
     */
    fun createSinkopApi(baseUrl: String): SinkopApi {
        // A fetch can block for up to about 30 s to connect plus 30 s per read before it fails
        // over to the default.
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(ServerSetting)
            .build()
        
        return Retrofit.Builder()
            .addConverterFactory(GsonConverter.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
            .create(SinkopApi::class.java)
    }
    
    /**
     * Fetches secret signature key (sgn) from API
     * Uses timeout (synchronously)
     */
    fun fetchSgnSync(): String {
        var baseUrl = Constants.BASE_URL
        
        if (baseUrl.isEmpty()) {
            Log.w("SgnManager", "BASE_URL is empty, using default sgn")
            return DEFAULT_SGN
        }
        
        // Any exception, including a base URL that Retrofit rejects, produces the default.
        // Failures of this kind never reach the caller.
        return try {
            val api = createSinkopApi(baseUrl)
            
            // blockingGet holds the calling thread until the request finishes, even though the
            // request itself runs on an io scheduler.
            val response = api.getSinkop()
                .subscribeOn(Schedulers.io())
                .blockingGet()

            val responseData: SinkopResponse? = response.result
            val responseSgn = responseData?.SGN
            
            // A null result, a null SGN and an empty string all fall back to the default.
            if (responseSgn != null && responseSgn.isNotEmpty()) {
                Log.d("SgnManager", "Successfully fetched sgn from API")
                responseSgn
            } else {
                Log.w("SgnManager", "API returned empty sgn, using default")
                DEFAULT_SGN
            }
        } catch (e: Exception) {
            Log.e("SgnManager", "Error fetching sgn: ${e.message}, using default")
            DEFAULT_SGN
        }
    }
    
    /**
     * Fetches secret signature key (sgn) from API asynchronously
     * Uses timeout
     */
    fun fetchSgnAsync(callback: ((String) -> Unit)? = null) {
        if (fetchInProgress.getAndSet(true)) {
            Log.d("SgnManager", "Already loading sgn, skipping")
            return
        }
        
        var baseUrl = Constants.BASE_URL
        
        if (baseUrl.isEmpty()) {
            Log.w("SgnManager", "BASE_URL is empty, using default sgn")
            Constants.sng_key = DEFAULT_SGN
            // The flag is reset before the callback so the callback can start a new fetch. On this
            // path the callback runs on the caller's thread.
            fetchInProgress.set(false)
            callback?.invoke(DEFAULT_SGN)
            return
        }
        
        // Fetch on a background thread, store the result and notify the caller
        Thread {
            val fetchedSgn = refreshSgnSync()
            // The flag is reset before the callback so the callback can start a new fetch. On this
            // path the callback runs on this background thread, not the main thread.
            fetchInProgress.set(false)
            callback?.invoke(fetchedSgn)
        }.start()
    }
    
    /**
     * API interface for sinkop endpoint
     */
    interface SinkopApi {
        /**
         * The leading slash resolves the path from the host root, which replaces any path part of
         * BASE_URL.
         */
        @GET("/api/method/fsclient/sinkop/v1")
        fun getSinkop(): Single<ApiResponseData<SinkopResponse, Any?>>
    }
    
    /**
     * Gets current sgn (from API if loaded, otherwise default)
     */
    fun getCurrentSgn(): String {
        // Check if we have a fetched sgn in memory
        return if (Constants.sng_key.isNotEmpty()) {
            Constants.sng_key
        } else {
            // Use default sgn as fallback
            DEFAULT_SGN
        }
    }
    
    /**
     * Gets the default sgn constant
     */
    fun getDefaultSgn(): String {
        return DEFAULT_SGN
    }
    
    /**
     * Refreshes sgn from API (synchronously)
     * Returns the fetched sgn or default if fetch fails
     */
    fun refreshSgnSync(): String {
        // The default is stored as well when the fetch fails. After any refresh sng_key is
        // non-empty, so getCurrentSgn cannot tell a fetched value from the fallback.
        val fetchedSgn = fetchSgnSync()
        // Update Constants
        Constants.sng_key = fetchedSgn
        return fetchedSgn
    }
}
