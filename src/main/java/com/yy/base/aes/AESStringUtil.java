package com.yy.base.aes;

/**
 * Request text is encrypted with the request key, response text decrypted with the response key.
 */
public class AESStringUtil {

    public static String requestString(String originString) {
        String encryptString = AESUtil.encrypt(originString, AESUtil.REQUEST_KEY, AESUtil.REQUEST_IV);
        return encryptString == null ? null : encryptString.replaceAll("[\b\r\n\t]*", "");
    }

    public static String responseString(String encryptString) {
        return AESUtil.decrypt(encryptString, AESUtil.RESPONSE_KEY, AESUtil.RESPONSE_IV);
    }
}
