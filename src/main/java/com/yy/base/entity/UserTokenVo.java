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

    public void setToken(String token) {
        this.token = token;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getImSign() {
        return imSign;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }
}
