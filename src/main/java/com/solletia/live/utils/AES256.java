/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS7 padding through the Java Cipher
 * API, and carries ciphertext as Base64 without line breaks. Each call first runs initialize,
 * which registers the BouncyCastle provider once per process if it is absent, so the PKCS7Padding
 * transformation can be resolved. Both methods catch any exception, print its stack trace and
 * return null.
 */
package com.solletia.live.utils;

import android.util.Base64;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.nio.charset.StandardCharsets;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * 直播敏感词校验的内容加解密：AES/ECB/PKCS7Padding，密文以 Base64（不换行）传输
 */
public class AES256 {

    public static final String ALGORITHM = "AES/ECB/PKCS7Padding";
    private static boolean initialized;

    /**
     * 加密
     *
     * @return Base64 编码后的密文字节，失败时为 null
     */
    public static byte[] encryptAES(String plainText, byte[] key) {
        byte[] result = null;
        initialize();
        try {
            // The key length selects AES-128, -192 or -256 (16, 24 or 32 bytes); any other length
            // makes init throw, and the method returns null.
            SecretKey secureKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secureKey);
            // The result is the Base64 text as bytes, not raw ciphertext; for example, a 5-byte
            // UTF-8 input pads to one 16-byte block and gives 24 Base64 bytes.
            result = Base64.encode(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 解密
     *
     * @param encryptCode Base64 编码的密文
     * @return 明文，失败时为 null
     */
    public static String decryptAES(String encryptCode, byte[] key) {
        String result = null;
        initialize();
        try {
            // A wrong key or damaged input usually fails the padding check in doFinal, which lands
            // in the catch and yields null.
            byte[] encrypted = Base64.decode(encryptCode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            SecretKey secureKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secureKey);
            result = new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * synchronized together with the flag makes the provider check run once, even when first calls
     * happen at the same time.
     */
    private static synchronized void initialize() {
        if (initialized) {
            return;
        }
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        initialized = true;
    }
}
