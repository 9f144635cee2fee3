package com.solletia.component.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Base64 编解码
 */
public class AbBase64 {

    /**
     * 编码
     *
     * @param str     text to encode
     * @param charset charset of the text's bytes, e.g. "utf-8"
     * @return the Base64 text, or "" if the input is empty or the charset unknown
     */
    public static String encode(String str, String charset) {
        if (str == null || str.length() == 0) {
            return "";
        }
        try {
            return Base64.encodeToString(str.getBytes(charset), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 解码
     *
     * @param str     Base64 text
     * @param charset charset of the decoded bytes, e.g. "utf-8"
     * @return the decoded text, or "" if the input is empty or not valid Base64
     */
    public static String decode(String str, String charset) {
        if (str == null || str.length() == 0) {
            return "";
        }
        try {
            return new String(Base64.decode(str, Base64.DEFAULT), charset);
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
