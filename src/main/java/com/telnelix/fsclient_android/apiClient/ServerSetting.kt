package com.telnelix.fsclient_android.apiClient

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The setting that points the servers that the code names at this machine: when the system
 * property "fsclient.server" holds a base URL (for example http://127.0.0.1:8080), every request
 * goes to its scheme, host and port, with its path, query and headers unchanged. Unset, requests
 * go where the code sends them.
 */
object ServerSetting : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val target = System.getProperty("fsclient.server")?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
