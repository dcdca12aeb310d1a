/*
 * Both methods return whatever RequestApi.createRetrofit returns and keep no instance of their
 * own.
 */
package com.telnelix.fsclient_android.activities.authentication

import com.telnelix.fsclient_android.apiClient.RequestApi

object ApiProvider {

    fun create(): RequestApi = RequestApi.createRetrofit()

    fun provideRequestApi(): RequestApi = RequestApi.createRetrofit()
}
