/*
 * Encrypts and decrypts UTF-8 text with AES in ECB mode and PKCS7 padding, and carries the
 * ciphertext as Base64. Every entry point calls initialize first, so the Bouncy Castle provider is
 * registered before any cipher is requested. Each method catches all exceptions, prints them and
 * returns null, so callers must check for null.
 */
package com.solletia.mv.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AES256 {

    public static final String ALGORITHM = "AES/ECB/PKCS7Padding";
    /**
     * Set once the provider has been added, so later calls to initialize do nothing.
     */
    public static boolean initialized;

    /**
     * 加密
     */
    public static byte[] encryptAES(String plainText, byte[] key) {
        byte[] result = null;
        initialize();
        try {
            SecretKey secureKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secureKey);
            // The result is the Base64 text of the ciphertext as bytes, not the raw cipher bytes.
            // A key that is not 16, 24 or 32 bytes long makes init fail, and the method returns
            // null.
            result = Base64.encode(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 解密
     */
    public static String decryptAES(String encryptCode, byte[] key) {
        String result = null;
        initialize();
        try {
            // Expects the same single-line Base64 form that encryptAES produces.
            byte[] encrypted = Base64.decode(encryptCode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            final SecretKey secureKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secureKey);
            byte[] enc = cipher.doFinal(encrypted);
            result = new String(enc, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static String Aes256Decode(byte[] value, byte[] key){
        initialize();

        String output = null;
        try {
            // Asks for the provider by the name "BC", which exists only after initialize has added
            // it.
            Cipher cipher = Cipher.getInstance(ALGORITHM, "BC");
            SecretKey secretKey = new SecretKeySpec(key, "AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] result = cipher.doFinal(Base64.decode(value, Base64.DEFAULT));
            output = new String(result, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return output;
    }

    public static void initialize() {
        if (initialized)
            return;
        Security.addProvider(new BouncyCastleProvider());
        initialized = true;
    }
}
