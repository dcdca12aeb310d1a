/*
 * Turns a Retrofit response body into T, raising the server's error object as ErrorException
 * first. The body is read once into a string and parsed as GsonStatus to look for an error. It is
 * then re-encoded and read by the type adapter, and the body is closed on both paths.
 */
package com.telnelix.fsclient_android.apiClient

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.nio.charset.StandardCharsets as Util

import java.io.ByteArrayInputStream
import java.io.InputStreamReader

import okhttp3.ResponseBody

import retrofit2.Converter

class GsonResponseBodyConverter<T> : Converter<ResponseBody, T> {
    private val gson: Gson
    private val adapter: TypeAdapter<T>

    constructor(gson: Gson, adapter: TypeAdapter<T>) {
        this.gson = gson
        this.adapter = adapter
    }

    override fun convert(value: ResponseBody): T {
        val response = value.string()
        val gsonStatus = gson.fromJson(response, GsonStatus::class.java)
        // isRequestSuccess is true when an error object is present. So this branch raises
        // ErrorException with that object's reason, message, cause and try_count.
        if (gsonStatus.isRequestSuccess) {
            value.close()
            throw ErrorException(
                gsonStatus.error?.reason,
                gsonStatus.error?.message,
                gsonStatus.error?.cause,
                gsonStatus.error?.try_count
            )
        }
        val contentType = value.contentType()
        // Uses the body's declared charset, falling back to UTF-8 when there is no Content-Type or
        // it names no charset.
        val charset = contentType?.charset(Util.UTF_8) ?: Util.UTF_8
        val inputStream = ByteArrayInputStream(response.toByteArray(charset))
        val reader = InputStreamReader(inputStream, charset)
        val jsonReader = gson.newJsonReader(reader)

        try {
            return adapter.read(jsonReader)
        } finally {
            value.close()
        }
    }


}
