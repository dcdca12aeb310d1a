/*
 * Each call goes to RequestApi.createRetrofit(); this object keeps no instance itself.
 */
package com.telnelix.fsclient_android.apiClient

object SingletonManager {

    fun getClient(): RequestApi = RequestApi.createRetrofit()
}
