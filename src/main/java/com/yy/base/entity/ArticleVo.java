/*
 * Serializable text bundle for the agreement prompts: two agreement texts, a friendly tip, a
 * guidance title, an authorization prompt and its title, refuse and agree button labels, and a
 * logout title and description. Implementing Serializable lets it be put whole into an Intent or
 * Bundle. Its fields match ProtocolVo one for one, but the two types are unrelated, so data has to
 * be copied between them field by field.
 */
package com.yy.base.entity;

import java.io.Serializable;

public class ArticleVo implements Serializable {

    //隐私协议
    private String secrecyProtocol = "";
    //用户协议
    private String userProtocol = "";
    //友情提示
    private String friendTip = "";
    //协议和隐私保护指引
    private String pactTipTitle = "";
    //用户协议授权提示
    private String userAuthTipTitle = "";
    //用户协议授权
    private String userAuthTip = "";
    //拒绝按钮
    private String refuseButtonTitle = "";
    //同意并继续
    private String agreeButtonTitle = "";
    //注销提示标题
    private String logoutTitle;
    //注销提示说明
    private String logoutDesc;

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }

    /**
     * Setters store the value as given; passing null replaces the empty-string default with null.
     */
    public void setSecrecyProtocol(String secrecyProtocol) {
        this.secrecyProtocol = secrecyProtocol;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    public void setUserProtocol(String userProtocol) {
        this.userProtocol = userProtocol;
    }

    public String getFriendTip() {
        return friendTip;
    }

    public void setFriendTip(String friendTip) {
        this.friendTip = friendTip;
    }

    public String getPactTipTitle() {
        return pactTipTitle;
    }

    public void setPactTipTitle(String pactTipTitle) {
        this.pactTipTitle = pactTipTitle;
    }

    public String getUserAuthTipTitle() {
        return userAuthTipTitle;
    }

    public void setUserAuthTipTitle(String userAuthTipTitle) {
        this.userAuthTipTitle = userAuthTipTitle;
    }

    public String getUserAuthTip() {
        return userAuthTip;
    }

    public void setUserAuthTip(String userAuthTip) {
        this.userAuthTip = userAuthTip;
    }

    /**
     * The two button labels start as empty strings, so they can be shown without a null check
     * until a setter stores null.
     */
    public String getRefuseButtonTitle() {
        return refuseButtonTitle;
    }

    public void setRefuseButtonTitle(String refuseButtonTitle) {
        this.refuseButtonTitle = refuseButtonTitle;
    }

    public String getAgreeButtonTitle() {
        return agreeButtonTitle;
    }

    public void setAgreeButtonTitle(String agreeButtonTitle) {
        this.agreeButtonTitle = agreeButtonTitle;
    }

    /**
     * Unlike the eight fields above, the logout title and description start as null rather than
     * empty, so check them before using them as text.
     */
    public String getLogoutTitle() {
        return logoutTitle;
    }

    public void setLogoutTitle(String logoutTitle) {
        this.logoutTitle = logoutTitle;
    }

    public String getLogoutDesc() {
        return logoutDesc;
    }

    public void setLogoutDesc(String logoutDesc) {
        this.logoutDesc = logoutDesc;
    }
}
