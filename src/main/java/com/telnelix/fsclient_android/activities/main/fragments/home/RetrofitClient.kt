/*
 * Hands out a new RequestApi client on each getClient call.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home

import com.telnelix.fsclient_android.apiClient.RequestApi

object RetrofitClient {

    fun getClient(): RequestApi = RequestApi.createRetrofit()
}
