/*
 * Hashes a string's UTF-8 bytes with the named MessageDigest algorithm and returns the hash as
 * lowercase hex, two characters per byte.
 */
package com.solletia.mv.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 & SHA-256等加密算法
 */
public class MessageDigestUtil {

    public static String digest(String str, String algorithm) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(str.getBytes(StandardCharsets.UTF_8));
            return bytesToHexString(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the algorithm name is unknown, so callers get null instead of an
        // exception.
        return null;
    }

    private static String bytesToHexString(byte[] bytes) {
        StringBuffer result = new StringBuffer(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // The 0xFF mask makes negative bytes positive, so -1 becomes 255 and gives "ff".
            String hexString = Integer.toHexString(0xFF & bytes[i]);
            // toHexString drops a leading zero, so byte 0x0A yields "a" and a 0 is prepended to
            // make "0a".
            if (hexString.length() == 1) {
                result.append(0);
            }
            result.append(hexString);
        }
        return result.toString();
    }
}
