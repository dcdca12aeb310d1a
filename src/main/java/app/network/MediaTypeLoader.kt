/*
 * Turns the cached Content-Type header into a MediaType, null when missing or unparsable.
 */
package app.network

import coil.network.CacheResponse
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class MediaTypeLoader(private val response: CacheResponse) : () -> MediaType? {
    override fun invoke(): MediaType? {
        return response.responseHeaders["Content-Type"]?.toMediaTypeOrNull()
    }
}
