/*
 * Encrypts the string's UTF-8 bytes with AES/CBC/PKCS5Padding and returns null if any step throws,
 * such as a key or IV of invalid length.
 */
package app.crypto

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

fun String.encryptAes(key: ByteArray, iv: ByteArray): ByteArray? =
	encodeToByteArray().let {
		try {
			Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv)) }.doFinal(it)
		} catch (e: Exception) {
			null
		}
	}
