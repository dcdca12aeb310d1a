/*
 * A Retrofit converter factory that routes every body type through one Gson instance. For each
 * type it fetches Gson's TypeAdapter and wraps it. Responses go to GsonResponseBodyConverter,
 * which first rejects bodies carrying a server error object, and request bodies go to
 * GsonBodyConverter. It never returns null, so Retrofit uses it for all types.
 */
package com.telnelix.fsclient_android.apiClient

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class GsonConverter private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonResponseBodyConverter(
            gson, adapter
        )
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit?
    ): Converter<*, RequestBody>? {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonBodyConverter(gson, adapter)
    }

    companion object {
        @JvmOverloads
        fun create(gson: Gson = Gson()) = GsonConverter(gson)
    }
}
