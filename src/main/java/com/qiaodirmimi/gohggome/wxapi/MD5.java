package com.qiaodirmimi.gohggome.wxapi;

import java.security.MessageDigest;

/**
 * MD5 helpers for the SMS request sign.
 */
public final class MD5 {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private MD5() {
    }

    /**
     * Lower-case hex MD5 of the bytes; null if MD5 is not available.
     */
    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] md = MessageDigest.getInstance("MD5").digest(buffer);
            char[] out = new char[md.length * 2];
            for (int i = 0; i < md.length; i++) {
                out[i * 2] = HEX[(md[i] >>> 4) & 0xf];
                out[i * 2 + 1] = HEX[md[i] & 0xf];
            }
            return new String(out);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The text that is signed: the request's values joined in a fixed order.
     */
    public static String getSign(String phone, String randStr, long time, int ccode) {
        return "ccode=" + ccode + "&phone=" + phone + "&randStr=" + randStr + "&time=" + time;
    }
}
