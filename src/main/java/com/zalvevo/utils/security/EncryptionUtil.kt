package com.zalvevo.utils.security

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Cipher of the ticket QR payload: AES/CFB/PKCS5Padding with the IV that QRCodeImageView declares,
 * the ciphertext carried as Base64 without line breaks. The key is the Base64 AES key in the system
 * property "ticketing.qrKey", which the ticket server shares. Each call returns null when the key
 * is missing or the text cannot be processed.
 */
object EncryptionUtil {
    private const val transformation = "AES/CFB/PKCS5Padding"

    private val ivBytes = byteArrayOf(
        0xC7.toByte(), 0x75.toByte(), 0x21.toByte(), 0x8D.toByte(),
        0x7e.toByte(), 0xCA.toByte(), 0xEE.toByte(), 0x90.toByte(),
        0xCB.toByte(), 0x47.toByte(), 0xA9.toByte(), 0xBE.toByte(),
        0x03.toByte(), 0x7F.toByte(), 0x6C.toByte(), 0xC9.toByte()
    )

    private fun cipher(mode: Int): Cipher? {
        val keyBase64 = System.getProperty("ticketing.qrKey") ?: return null
        val rawKey = Base64.decode(keyBase64, Base64.DEFAULT)
        return Cipher.getInstance(transformation).apply {
            init(mode, SecretKeySpec(rawKey, "AES"), IvParameterSpec(ivBytes))
        }
    }

    fun encryptString(plain: String): String? = try {
        cipher(Cipher.ENCRYPT_MODE)?.let { Base64.encodeToString(it.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP) }
    } catch (e: Exception) {
        null
    }

    fun decryptString(encrypted: String): String? = try {
        cipher(Cipher.DECRYPT_MODE)?.let { String(it.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), Charsets.UTF_8) }
    } catch (e: Exception) {
        null
    }
}
