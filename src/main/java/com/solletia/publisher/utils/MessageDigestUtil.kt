/*
 * Hashes a string's UTF-8 bytes with MessageDigest and spells the digest out as hex, two
 * characters per byte.
 */
package com.solletia.publisher.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 摘要工具：结果为小写十六进制字符串
 */
object MessageDigestUtil {

    /**
     * @param algorithm 例如 "sha-256"、"md5"；不支持的算法返回 null
     */
    @JvmStatic
    fun digest(str: String, algorithm: String): String? {
        return try {
            val bytes = MessageDigest.getInstance(algorithm).digest(str.toByteArray(Charsets.UTF_8))
            val sb = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // Masking with 0xFF turns a negative byte into 0..255, so -1 gives "ff"; one-digit
                // values get a leading zero, so 10 gives "0a".
                val tmp = Integer.toHexString(0xFF and b.toInt())
                if (tmp.length == 1) sb.append('0')
                sb.append(tmp)
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        }
    }
}
