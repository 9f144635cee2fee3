/*
 * Turns text into its MD5 digest written as lower-case hex.
 */
package com.solletia.component.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public class AbMD5 {

    /**
     * @param str UTF-8 text
     * @return 32 lower-case hex digits, or null when str is null
     */
    public static String stringToMD5(String str) {
        if (str == null) {
            return null;
        }
        try {
            // The text is encoded as UTF-8 before hashing, so the digest does not depend on the
            // platform's default charset.
            byte[] hash = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Integer.toHexString drops leading zeros, so 0x0A alone would give "a". The added
                // '0' keeps every byte at two digits and the result at 32.
                if ((b & 0xFF) < 0x10) {
                    hex.append('0');
                }
                hex.append(Integer.toHexString(b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }
}
