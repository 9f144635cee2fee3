/*
 * Hashes a string's UTF-8 bytes with a named MessageDigest algorithm and renders the digest as
 * lowercase hex, returning null when the algorithm name isn't supported.
 */
package com.solletia.live.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5、SHA-256 等摘要，结果为小写十六进制
 */
public class MessageDigestUtil {

    /**
     * @param algorithm 如 "md5"、"sha-256"
     * @return 摘要的十六进制串，算法不支持时为 null
     */
    public static String digest(String str, String algorithm) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(str.getBytes(StandardCharsets.UTF_8));
            return bytesToHexString(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String bytesToHexString(byte[] bytes) {
        StringBuilder result = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xFF maps negative bytes into 0..255, and a single-digit result gets a
            // leading zero, so byte 0x0A becomes 0a and each byte yields exactly two characters.
            String hex = Integer.toHexString(0xFF & b);
            if (hex.length() == 1) {
                result.append('0');
            }
            result.append(hex);
        }
        return result.toString();
    }
}
