package com.telnelix.fsclient_android.apiClient

/**
 * A new lender API service, as RequestApi.createRetrofit() builds it.
 */
@Suppress("FunctionName")
fun RequestApiImpl(): RequestApi = RequestApi.createRetrofit()
