/*
 * Acts as a one-argument callback whose conversion is chosen by caseIndex. Depending on the index
 * it builds a SparseArraySerializer, turns a Bitmap into Base64 JPEG text, looks up or wraps a
 * serializer for a KClass, scans a Bitmap through ScannerIdHelper, or returns a string taken from
 * its input; the remaining indexes return Unit. Each branch casts its argument, so a value of the
 * wrong type throws ClassCastException.
 */
package savedstate

import android.graphics.Bitmap
import android.util.Base64
import android.util.Log

import androidx.savedstate.serialization.serializers.SparseArraySerializer

import com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity.BriteTecModel
import com.telnelix.fsclient_android.apiClient.ScannerIdHelper
import com.telnelix.fsclient_android.entities.Rules

import java.io.ByteArrayOutputStream

import kotlin.reflect.KClass

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.serializerOrNull

@OptIn(InternalSerializationApi::class)
class SerializerMapper(val caseIndex: Int) : (
    @ParameterName(name = "it") Any?,
) -> Any? {

    // The model is not used; only the case index selects the behaviour
    constructor(model: BriteTecModel, caseIndex: Int) : this(caseIndex)

    override fun invoke(p0: Any?): Any? {
        return when(caseIndex) {
            0 -> {
                // Only the first serializer is used; an empty list throws NoSuchElementException.
                val data = p0 as List<KSerializer<Any?>>
                SparseArraySerializer(data.first())
            }
            1 -> {
                val data = p0 as Bitmap
                val byteArrayOutputStream = ByteArrayOutputStream()
                // The JPEG at quality 80 is Base64-encoded with NO_WRAP, so the text has no line
                // breaks.
                data.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
                val byte = byteArrayOutputStream.toByteArray()
                Base64.encodeToString(byte, Base64.NO_WRAP)
            }
            2 -> {
                // Same conversion as index 1.
                val data = p0 as Bitmap
                val byteArrayOutputStream = ByteArrayOutputStream()
                data.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
                val byte = byteArrayOutputStream.toByteArray()
                Base64.encodeToString(byte, Base64.NO_WRAP)
            }
            3 -> {
                // Logs a fixed message under the tag OTP and returns Unit.
                val aVoid = p0 as Void?
                Log.e("OTP", "aVoid")
                Unit
            }
            4 -> {
                // Returns the string unchanged.
                val sms1 = p0 as String
                sms1
            }
            5 -> {
                val kClass = p0 as KClass<Any>
                // When no serializer is found, an interface gets a PolymorphicSerializer and any
                // other class yields null.
                kClass.serializerOrNull() ?: when {
                    kClass.java.isInterface-> PolymorphicSerializer(kClass)
                    else -> null
                }
            }
            6 -> {
                val kClass = p0 as KClass<Any>
                (kClass.serializerOrNull() ?: when {
                    kClass.java.isInterface-> PolymorphicSerializer(kClass)
                    else -> null
                }).let {
                    // Same lookup as index 5, made nullable so it also accepts null values; a
                    // missing serializer stays null.
                    it?.nullable
                }
            }
            7 -> {
                val classSerialDescriptorBuilder = p0 as ClassSerialDescriptorBuilder
                Unit
            }
            8 -> {
                val classSerialDescriptorBuilder = p0 as ClassSerialDescriptorBuilder
                Unit
            }
            9 -> {
                val data = p0 as Bitmap
                // Returns whatever the scanner returns for the bitmap.
                ScannerIdHelper.getInstance().scanDoc(data)
            }
            10 -> {
                val e = p0 as Throwable
                Unit
            }
            else -> {
                val it = p0 as Rules
                // Returns the rule's text.
                it.txt
            }
        }
    }
}
