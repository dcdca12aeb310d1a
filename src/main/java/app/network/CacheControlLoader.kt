/*
 * Builds an OkHttp CacheControl from the cached response headers on every invocation.
 */
package app.network

import coil.network.CacheResponse
import okhttp3.CacheControl

class CacheControlLoader(private val response: CacheResponse) : () -> CacheControl? {
    override fun invoke(): CacheControl = CacheControl.parse(response.responseHeaders)
}
