/*
 * Hashes a string's UTF-8 bytes with a named MessageDigest algorithm and returns the digest as
 * lowercase hex, or null when the algorithm is unknown.
 */
package com.solletia.marriage.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MessageDigestUtil {
    public static String digest(String str, String algorithm) {
        MessageDigest stringDigest;
        try {
            stringDigest = MessageDigest.getInstance(algorithm);
            stringDigest.update(str.getBytes(StandardCharsets.UTF_8));
            return bytesToHexString(stringDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Emits two hex characters per byte, so the output is twice the digest length.
     */
    private static String bytesToHexString(byte[] bytes) {
        StringBuffer sb = new StringBuffer(bytes.length);
        String tmp;
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff" instead of
            // a sign-extended value.
            tmp = Integer.toHexString(0xFF & bytes[i]);
            // Pads single digits, so byte 0x0A becomes "0a" and not "a".
            if (tmp.length() == 1) {
                sb.append(0);
            }
            sb.append(tmp);
        }
        return sb.toString();
    }
}
