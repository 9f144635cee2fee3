/*
 * Encrypts and decrypts UTF-8 strings with AES in ECB mode with PKCS7 padding, carrying the
 * ciphertext as Base64. Each of the three cipher methods first calls initialize, which registers
 * the BouncyCastle provider once, guarded by the static initialized flag. Any failure, such as a
 * key that is not 16, 24 or 32 bytes long or input that is not valid Base64, is printed and
 * returned as null instead of thrown.
 */
package com.solletia.marriage.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * aes 256 加密
 */

public class AES256 {

    /**
     * The PKCS7Padding name comes from the BouncyCastle provider, which is why initialize runs
     * before every Cipher.getInstance call.
     */
    public static final String ALGORITHM = "AES/ECB/PKCS7Padding";

    public static boolean initialized = false;

    /**
     * Returns the Base64 bytes of the ciphertext without line breaks, not a String, and returns
     * null when encryption fails.
     */
    public static byte[] encryptAES(String value, byte[] key) {
        initialize();
        byte[] result = null;
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            result = Base64.encode(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reverses encryptAES: the Base64 text must have no line breaks, and the plaintext is rebuilt
     * as UTF-8.
     */
    public static String decryptAES(String encrypted, byte[] key) {
        initialize();
        byte[] enc;
        String result = null;
        try {
            enc = Base64.decode(encrypted.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] decrypted = cipher.doFinal(enc);
            result = new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 解密（使用 BouncyCastle 提供者）
     */
    public static String Aes256Decode(byte[] input, byte[] KEY) {
        initialize();
        String str = null;
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM, "BC");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            byte[] dbsbuffer = cipher.doFinal(Base64.decode(input, Base64.DEFAULT));
            str = new String(dbsbuffer, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Adds the provider at most once per class load; later calls return at the flag check.
     */
    public static void initialize() {
        if (initialized) return;
        Security.addProvider(new BouncyCastleProvider());
        initialized = true;
    }
}
