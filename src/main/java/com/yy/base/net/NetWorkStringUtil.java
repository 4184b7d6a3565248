/*
 * Encrypts request JSON and decrypts responses through AESUtil, using separate request and
 * response key/IV pairs. Backspace, CR, LF and tab characters are stripped from request output.
 */
package com.yy.base.net;

import com.yy.base.aes.AESUtil;

public class NetWorkStringUtil {

    public static String requestString(String originString){

        String encryptString = AESUtil.encrypt(originString, AESUtil.REQUEST_KEY, AESUtil.REQUEST_IV);
        return encryptString.replaceAll("[\b\r\n\t]*", "");
    }

    public static String responseString(String encryptString){
        return AESUtil.decrypt(encryptString,AESUtil.RESPONSE_KEY, AESUtil.RESPONSE_IV);
    }
}
