/*
 * Sends a photo of a document to the scanner API and returns the server's answer as an RxJava
 * Single. Each scanDoc compresses the bitmap to JPEG at quality 100 and Base64-encodes the bytes
 * on the calling thread. It then hands that text to RequestApi.
 */
package com.telnelix.fsclient_android.apiClient

import android.graphics.Bitmap
import android.util.Base64

import com.telnelix.fsclient_android.entities.ApiResponseData
import com.telnelix.fsclient_android.entities.ScannerResult

import io.reactivex.Single

import java.io.ByteArrayOutputStream

/**
 * One shared instance through getInstance(). RequestApi is built for each scan, so a changed
 * server setting (base URL) is followed.
 */
class ScannerIdHelper {


    companion object {
        private const val time_out = "5.0"
        private const val fileName = "bundle_card_id_psp_sts_pts_server.zip"
        @get:JvmName("instance")
        val instance = ScannerIdHelper()

        fun getInstance() = instance

        @JvmStatic
        fun getRequestApi(): RequestApi = instance.apiInterface
    }

    private val apiInterface: RequestApi
        get() = RequestApi.createRetrofit()


    fun scanDoc(
        document_mask: String,
        bitmap: Bitmap
    ): Single<ApiResponseData<ScannerResult, Any>> {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        // NO_WRAP keeps the Base64 text on one line, with no line breaks inside it.
        val encodeToString = Base64.encodeToString(
            outputStream.toByteArray(), Base64.NO_WRAP
        )
        return apiInterface.scaneDoc(document_mask, encodeToString)
    }

    fun scanDoc(bitmap: Bitmap): Single<ApiResponseData<ScannerResult, Any>> {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val encodeToString = Base64.encodeToString(
            outputStream.toByteArray(), Base64.NO_WRAP
        )
        // Unlike the other overload, this one fixes the mask and the flag here instead of taking
        // them from the caller.
        return apiInterface.scanDocWithoutType("kgz.*", true, encodeToString)
    }


}
