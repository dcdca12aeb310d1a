package com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * The photo as JPEG (quality 100), Base64 without line breaks, as the identification calls take it.
 */
fun BriteTecModel.bitmapToBase64(bitmap: Bitmap): String {
    val out = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
}
