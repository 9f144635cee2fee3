/*
 * Encrypts and decrypts UTF-8 text with AES in ECB mode and PKCS7 padding, exchanging ciphertext
 * as Base64 without line breaks. Both calls register the BouncyCastle provider once before
 * building a new Cipher, and each catches its own exceptions, reporting failure as an empty array
 * or null.
 */
package com.solletia.publisher.utils

import android.util.Base64
import org.bouncycastle.jce.provider.BouncyCastleProvider
import java.security.Security
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * aes 加密（敏感词检测的请求内容与返回结果），密钥长度决定 AES-128/192/256
 */
object AES256 {

    private const val ALGORITHM = "AES/ECB/PKCS7Padding"

    private var initialized = false

    /**
     * 加密，返回 Base64（NO_WRAP）编码后的密文字节；失败时返回空数组
     */
    @JvmStatic
    fun encryptAES(value: String, key: ByteArray): ByteArray {
        initialize()
        return try {
            val cipher = Cipher.getInstance(ALGORITHM)
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
            Base64.encode(cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            ByteArray(0)
        }
    }

    /**
     * 解密 Base64 编码的密文；失败时返回 null
     */
    @JvmStatic
    fun decryptAES(encrypted: String, key: ByteArray): String? {
        initialize()
        return try {
            val enc = Base64.decode(encrypted.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            val cipher = Cipher.getInstance(ALGORITHM)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
            String(cipher.doFinal(enc), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Synchronized so concurrent first calls register the provider once; the flag then stays set
     * for the process.
     */
    @Synchronized
    private fun initialize() {
        if (initialized) return
        // PKCS7Padding comes from BouncyCastle
        Security.addProvider(BouncyCastleProvider())
        initialized = true
    }
}
