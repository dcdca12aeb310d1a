package com.telnelix.fsclient_android.utilities.crypto

import android.content.Context
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.CRC32
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.pkcs.RSAPublicKey
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.crypto.AsymmetricBlockCipher
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.encodings.OAEPEncoding
import org.bouncycastle.crypto.engines.RSAEngine
import org.bouncycastle.crypto.params.ParametersWithRandom
import org.bouncycastle.crypto.params.RSAKeyParameters
import org.bouncycastle.util.Arrays

/**
 * Handles the HSMES encryption format
 */
object HsmesCipher {

    /**
     * Calculates CRC32 checksum (4 bytes, big-endian)
     */
    fun computeCrc32(bytes: ByteArray): ByteArray {
        val crc = CRC32()
        crc.update(bytes)
        // CRC32 fits in 32 bits. toInt keeps those bits, and the shifts emit them most significant
        // first, e.g. 0x1A2B3C4D gives 1A 2B 3C 4D.
        val value = crc.value.toInt()
        return byteArrayOf(
            (value ushr 24 and 0xFF).toByte(),
            (value ushr 16 and 0xFF).toByte(),
            (value ushr 8 and 0xFF).toByte(),
            (value and 0xFF).toByte()
        )
    }

    /**
     * Encrypts data using RSA public key in HSMES format
     * Format: 0x75 0xF3 0x69 0x12 0x70 [password length] [password] [0x71 timestamp] [0x72 hash length hash] 0x73 random
     */
    fun encrypt(publicKeyDer: ByteArray, crc32: ByteArray, params: Params): ByteArray {
        val publicKeySpec = SubjectPublicKeyInfo.getInstance(ASN1InputStream(ByteArrayInputStream(publicKeyDer)).readObject())
        val rsaPublicKeyStructure = RSAPublicKey.getInstance(publicKeySpec.parsePublicKey())

        val keyParams = RSAKeyParameters(false, rsaPublicKeyStructure.modulus, rsaPublicKeyStructure.publicExponent)

        val oaepCipher: AsymmetricBlockCipher = OAEPEncoding(RSAEngine(), SHA256Digest())
        oaepCipher.init(true, ParametersWithRandom(keyParams, SecureRandom()))

        // OAEP with SHA-256 uses 2*32+2 = 66 bytes of overhead, so this is the largest plaintext
        // one block can hold. A 2048-bit key gives 256 - 66 = 190 bytes.
        val targetLength = rsaPublicKeyStructure.modulus.bitLength() / 8 - 66

        val baos = ByteArrayOutputStream(targetLength)
        baos.write(0x75)
        baos.write(0xF3)
        baos.write(0x69)
        baos.write(0x12)
        baos.write(0x70)

        val pwdBytes = params.password.toByteArray()
        // write(Int) keeps only the low 8 bits, so this length byte is only correct for passwords
        // of at most 255 bytes.
        baos.write(pwdBytes.size)
        baos.write(pwdBytes)

        // reserved counts the bytes written so far, so the padding can fill the buffer to exactly
        // targetLength.
        var reserved = 5 + 1 + pwdBytes.size

        val timestamp = resolveTimestamp(params)
        if (timestamp != null) {
            baos.write(0x71)
            val timestampBytes = timestamp.toByteArray()
            // Unlike the password and the hash, the timestamp has no length byte.
            baos.write(timestampBytes)
            reserved += 1 + timestampBytes.size
        }

        if (params.hash != null) {
            baos.write(0x72)
            baos.write(params.hash.size)
            baos.write(params.hash)
            reserved += 1 + 1 + params.hash.size
        }

        baos.write(0x73)
        reserved += 1

        // With a 2048-bit key, password "abc", a 14-character timestamp and a 32-byte hash,
        // reserved is 9 + 15 + 34 + 1 = 59, leaving 131 bytes of padding. If the fields exceed
        // targetLength this value is negative and ByteArray throws.
        val randomPaddingLength = targetLength - reserved

        // Add random padding
        val padding = ByteArray(randomPaddingLength)
        SecureRandom().nextBytes(padding)
        baos.write(padding)

        // Encrypt the data
        val encryptedData = oaepCipher.processBlock(baos.toByteArray(), 0, targetLength)

        // Append CRC32
        return Arrays.concatenate(encryptedData, crc32)
    }

    /**
     * Encrypts data and returns as Base64 string
     */
    fun encryptToBase64(publicKeyDer: ByteArray, params: Params): String {
        // The checksum covers the DER key, not the ciphertext. The result is modulus-sized
        // ciphertext plus 4 bytes, e.g. 260 bytes for a 2048-bit key, before Base64.
        val crc32 = computeCrc32(publicKeyDer)
        val encrypted = encrypt(publicKeyDer, crc32, params)
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    /**
     * Loads raw resource and reads bytes
     * Handles PEM, plain Base64 or raw DER format automatically
     */
    fun loadRawResourceBytes(context: Context, resId: Int): ByteArray {
        val rawBytes = context.resources.openRawResource(resId).use { it.readBytes() }
        
        // Try to detect if it's PEM format (contains header lines) or plain raw format
        try {
            // Non-ASCII DER bytes decode to replacement characters, so binary input fails both
            // text checks and is returned unchanged.
            val content = String(rawBytes, java.nio.charset.StandardCharsets.US_ASCII).trim()
            
            // Check if it looks like PEM format
            if (content.contains("BEGIN PUBLIC KEY")) {
                // PEM format - extract Base64 content and decode
                val base64Content = content
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")
                    .replace("\r", "")
                    .replace("\n", "")
                    .trim()
                
                // Invalid Base64 throws IllegalArgumentException. The catch below then returns the
                // raw bytes.
                return Base64.decode(base64Content, Base64.DEFAULT)
            } else if (content.matches(Regex("^[A-Za-z0-9+/=\r\n]+$"))) {
                // Plain Base64 content - decode directly
                val base64Content = content
                    .replace("\r", "")
                    .replace("\n", "")
                
                return Base64.decode(base64Content, Base64.DEFAULT)
            } else {
                // Plain raw format - return bytes as is (assuming DER binary format)
                return rawBytes
            }
        } catch (e: Exception) {
            // If detection fails, assume it's raw format and return as is
            return rawBytes
        }
    }

    private fun resolveTimestamp(params: Params): String? {
        // A timestamp is used only when includeTimestamp is true. In that case a null or empty
        // value means the current time as 14 digits (yyyyMMddHHmmss) in the device's default time
        // zone.
        val requestedTimestamp = params.includeTimestamp && (params.timestamp == null || params.timestamp.isEmpty())
        if (requestedTimestamp) {
            val isoDate = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
            return isoDate
        }
        
        if (params.timestamp != null && params.includeTimestamp) {
            return params.timestamp
        }
        
        return null
    }

    /**
     * The hash length is written as one byte, so a hash must be at most 255 bytes. The generated
     * equals compares the ByteArray by reference.
     */
    data class Params(
        val password: String,
        val includeTimestamp: Boolean = false,
        val timestamp: String? = null,
        val hash: ByteArray? = null
    )
}
