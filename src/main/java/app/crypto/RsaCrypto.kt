/*
 * Encrypts the string's UTF-8 bytes with an RSA public key given as X.509-encoded bytes, using
 * OAEP with SHA-256, and returns null on any failure.
 */
package app.crypto

import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

fun String.encryptRsa(key: ByteArray): ByteArray? {
	val buffer = encodeToByteArray()

	return try {
		Cipher.getInstance("RSA/ECB/OAEPwithSHA-256andMGF1Padding").apply {
			val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(key))
			// Explicit parameters keep MGF1 on SHA-256 as well, and with a 2048-bit key input
			// beyond 190 bytes makes doFinal throw.
			init(Cipher.ENCRYPT_MODE, publicKey as RSAPublicKey, OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec("SHA-256"), PSource.PSpecified.DEFAULT))
		}.doFinal(buffer)
	} catch (e: Exception) {
		null
	}
}
