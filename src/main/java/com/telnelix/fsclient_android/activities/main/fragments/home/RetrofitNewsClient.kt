package com.telnelix.fsclient_android.activities.main.fragments.home

import com.telnelix.fsclient_android.apiClient.additions.RequestNewsApi

/**
 * The news service per country: the default, Kyrgyz and Azerbaijani clients.
 */
object RetrofitNewsClient {

    fun newDefaultClient(): RequestNewsApi = RequestNewsApi.createRetrofit()

    fun newKgClient(): RequestNewsApi = RequestNewsApi.createRetrofitKg()

    fun newAzClient(): RequestNewsApi = RequestNewsApi.createRetrofitAz()
}
