package com.norrorio.lib.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of text as 32 hex characters.
 */
public class AMd5Utils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private AMd5Utils() {
    }

    /**
     * Upper-case hex MD5 of the UTF-8 bytes. A null text counts as "".
     */
    public static String MD5(String text) {
        return md5(text).toUpperCase();
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes. A null text counts as "".
     */
    public static String md5(String text) {
        byte[] bytes = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 not available", e);
        }
    }
}
