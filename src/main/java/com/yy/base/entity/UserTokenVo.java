package com.yy.base.entity;

/**
 * Session token and IM credentials of the logged-in user.
 */
public class UserTokenVo {

    private String token;
    private String imId;
    private String imSign;

    public String getToken() {
        return token;
    }

    public String getImId() {
        return imId;
    }

    public String getImSign() {
        return imSign;
    }
}
