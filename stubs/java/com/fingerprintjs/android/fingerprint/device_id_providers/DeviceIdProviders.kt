// Stand-in for fingerprint-android (not served here): the three device ids the device itself
// keeps: ANDROID_ID, the Google Services Framework id, and the Widevine MediaDrm device id.
package com.fingerprintjs.android.fingerprint.device_id_providers

import android.content.ContentResolver
import android.media.MediaDrm
import android.net.Uri
import android.provider.Settings
import java.security.MessageDigest
import java.util.UUID

class AndroidIdProvider(val contentResolver: ContentResolver) {
    fun getAndroidId(): String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}

class GsfIdProvider(private val contentResolver: ContentResolver) {

    /** The GSF id as hex; empty when Google services are absent or refuse the query. */
    fun getGsfId(): String = try {
        contentResolver.query(GSF_URI, null, null, arrayOf(ID_KEY), null)?.use { cursor ->
            if (cursor.moveToFirst() && cursor.columnCount >= 2) {
                cursor.getString(1)?.toLongOrNull()?.let { java.lang.Long.toHexString(it) }
            } else {
                null
            }
        }.orEmpty()
    } catch (e: SecurityException) {
        ""
    } catch (e: IllegalArgumentException) {
        ""
    }

    private companion object {
        val GSF_URI: Uri = Uri.parse("content://com.google.android.gsf.gservices")
        const val ID_KEY = "android_id"
    }
}

class MediaDrmIdProvider {

    /** SHA-256 of the Widevine device unique id as hex; empty when the device has no Widevine. */
    fun getMediaDrmId(): String {
        var mediaDrm: MediaDrm? = null
        return try {
            mediaDrm = MediaDrm(WIDEVINE_UUID)
            val id = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            MessageDigest.getInstance("SHA-256").digest(id).joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            ""
        } catch (e: LinkageError) {
            ""
        } finally {
            mediaDrm?.close()
        }
    }

    private companion object {
        val WIDEVINE_UUID: UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
    }
}
