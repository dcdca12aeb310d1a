package com.telnelix.fsclient_android.apiClient

import retrofit2.Retrofit

/**
 * The lender API's Retrofit, signed like every RequestApi call.
 */
object ApiClient {

    fun getClient(): Retrofit = RequestApi.buildRetrofit()
}
