/*
 * Encrypts UTF-8 text with AES in CBC mode with PKCS5 padding and returns Base64, and can reverse
 * it. Each call builds its own Cipher from a key string and an IV string, so calls share no state.
 * Both methods return null on null input or on any failure.
 */
package com.yy.base.aes;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with Base64 text, the encoding of every request and response body.
 */
public class AESUtil {

    /**
     * cipher() turns the key and IV strings into UTF-8 bytes. A key that is not 16, 24 or 32
     * bytes, or an IV that is not 16 bytes, makes init throw, and the calling method then returns
     * null.
     */
    public static final String REQUEST_KEY = "qdm7Rq2xK9vLp4Ta";
    public static final String REQUEST_IV = "Wn3sZc8Hf1Ub6Yj0";
    public static final String RESPONSE_KEY = "Gb5eMt0Xa7Qw2Nr9";
    public static final String RESPONSE_IV = "Lk4Vd9Pz6Ch1Es8o";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encrypt(String text, String key, String iv) {
        if (text == null) {
            return null;
        }
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when the text is null or is not valid cipher text for this key.
     */
    public static String decrypt(String text, String key, String iv) {
        if (text == null) {
            return null;
        }
        try {
            // The MIME decoder skips line breaks inside the Base64, and trim drops the whitespace
            // around it.
            byte[] in = Base64.getMimeDecoder().decode(text.trim());
            return new String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
