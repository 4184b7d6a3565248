/*
 * Holds init data: two image fields, a numeric unique id, a static navigation URL, a protocol URL,
 * back, display-form and advert states, a file key, and three id, sign and key triplets for IM,
 * payment and a WeChat mini app. No field has a default, so strings are null and numbers 0 until
 * set. Getters return what was stored, without checks.
 */
package com.yy.base.entity;

public class InitDataVo {

    private String face;
    private String backFace;
    /**
     * A long, so ids beyond the int range fit; reads 0 until set.
     */
    private long uniqueId;
    //请求静态导航返回icon的请求链接
    private String staticUrl;
    //使用内部浏览器打开协议的链接，例如协议与隐私等
    private String protocolUrl;
    /**
     * Stored as received; no set of values is checked here.
     */
    private int backState;
    //展示形式
    private int forceState;

    //广告状态
    private int advertState;
    //图片服务的Key值
    private String fileKey;
    //IM id
    private String imId;
    //IM 签名
    private String imSign;
    //im钥匙
    private String imKey;
    //支付id
    private String payId;
    //支付签名
    private String paySign;
    //支付钥匙
    private String payKey;
    //微信微应用Id
    private String weId;
    //微信微应用签名
    private String weSign;
    //微信微应用钥匙
    private String weKey;

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getBackFace() {
        return backFace;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    /**
     * Null until set, not empty, so check it before opening.
     */
    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public int getBackState() {
        return backState;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public int getForceState() {
        return forceState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public int getAdvertState() {
        return advertState;
    }

    public void setAdvertState(int advertState) {
        this.advertState = advertState;
    }

    /**
     * Null until set.
     */
    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    /**
     * The IM id, sign and key are separate fields with no link kept between them, so updating one
     * leaves the other two unchanged.
     */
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

    public String getImKey() {
        return imKey;
    }

    public void setImKey(String imKey) {
        this.imKey = imKey;
    }

    /**
     * Like the IM triplet, the payment id, sign and key are set one by one and are never checked
     * against each other.
     */
    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPayKey() {
        return payKey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    /**
     * Same pattern for the WeChat mini app triplet: three independent setters.
     */
    public String getWeId() {
        return weId;
    }

    public void setWeId(String weId) {
        this.weId = weId;
    }

    public String getWeSign() {
        return weSign;
    }

    public void setWeSign(String weSign) {
        this.weSign = weSign;
    }

    public String getWeKey() {
        return weKey;
    }

    public void setWeKey(String weKey) {
        this.weKey = weKey;
    }
}
