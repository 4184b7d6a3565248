/*
 * Holds app-wide settings from the configuration reply: agreement, mall and report texts,
 * third-party app ids and keys, VIP page values, payment and login type lists, report types, the
 * system chat ids, a location data URL and a greeting switch. Nine text fields default to empty
 * strings. vipJoinTitle, locationDataUrl, the four app id and key strings, the lists and the
 * nested objects default to null, and the ints default to 0. Every field is read and written only
 * through its own getter and setter, with no checks or copies.
 */
package com.yy.base.entity;

import java.util.List;

public class ConfigVo {

    // 冻结提示
    private String freezeHint = "";
    //购买vip标题
    private String title = "";
    //购买vip协议
    private String content = "";
    //商城标题
    private String mallTitle = "";
    //商城协议
    private String mallContent = "";
    //举报信息
    private String complaintTitle = "";
    //举报信息
    private String complaintContent = "";
    //微信appId
    private String wechatAppId;
    //微信appSecret
    private String wechatAppSecret;
    //qq appId
    private String qqAppId;
    //qq appkey
    private String qqAppKey;
    //vip引流后退页面的路径
    private String vipBackUrl = "";
    //vip加入提示
    private String vipJoinHint = "";
    //vip付费界面展示状态
    private int vipPageState;
    //类型集合
    private List<SelectModel> reportType;
    //注册人数
    private RegisterPeople registerPeople;
    //vip加入人数
    private int joinNum;
    //支付类型
    private List<Integer> payTypes;
    //登录类型
    private List<Integer> loginTypes;
    //vip加入标题
    private String vipJoinTitle;
    //青少年模式状态
    private int teenagerState;
    //系统头像和imId信息
    private ChatIdVo chatIdVo;
    //用户地区数据
    private String locationDataUrl;
    //支付类型
    private List<PayWayModel> payTypeModels;
    //打招呼开关
    private int greetSwitchState = 0;

    /**
     * Starts at 0; the setter accepts any int without a range check.
     */
    public int getGreetSwitchState() {
        return greetSwitchState;
    }

    public void setGreetSwitchState(int greetSwitchState) {
        this.greetSwitchState = greetSwitchState;
    }

    /**
     * Empty until set, so it can be shown directly unless a setter stored null.
     */
    public String getFreezeHint() {
        return freezeHint;
    }

    /**
     * Unlike vipJoinHint, this starts as null, so check it before display.
     */
    public String getVipJoinTitle() {
        return vipJoinTitle;
    }

    public void setVipJoinTitle(String vipJoinTitle) {
        this.vipJoinTitle = vipJoinTitle;
    }

    public void setFreezeHint(String freezeHint) {
        this.freezeHint = freezeHint;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The WeChat and QQ id and key getters all return null until set, not an empty string.
     */
    public String getWechatAppId() {
        return wechatAppId;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    public String getWechatAppSecret() {
        return wechatAppSecret;
    }

    public void setWechatAppSecret(String wechatAppSecret) {
        this.wechatAppSecret = wechatAppSecret;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public void setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
    }

    public String getQqAppKey() {
        return qqAppKey;
    }

    public void setQqAppKey(String qqAppKey) {
        this.qqAppKey = qqAppKey;
    }

    /**
     * Plain int with no fixed set of values checked here; 0 when unset.
     */
    public int getVipPageState() {
        return vipPageState;
    }

    public void setVipPageState(int vipPageState) {
        this.vipPageState = vipPageState;
    }

    /**
     * Held as int, so a count above Integer.MAX_VALUE cannot be stored.
     */
    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up here. It
     * is kept apart from payTypeModels, and setting one does not change the other.
     */
    public List<Integer> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(List<Integer> payTypes) {
        this.payTypes = payTypes;
    }

    /**
     * Null until set, not an empty list.
     */
    public List<Integer> getLoginTypes() {
        return loginTypes;
    }

    public void setLoginTypes(List<Integer> loginTypes) {
        this.loginTypes = loginTypes;
    }

    public String getMallContent() {
        return mallContent;
    }

    public void setMallContent(String mallContent) {
        this.mallContent = mallContent;
    }

    public String getMallTitle() {
        return mallTitle;
    }

    public void setMallTitle(String mallTitle) {
        this.mallTitle = mallTitle;
    }

    public List<SelectModel> getReportType() {
        return reportType;
    }

    public void setReportType(List<SelectModel> reportType) {
        this.reportType = reportType;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public void setComplaintTitle(String complaintTitle) {
        this.complaintTitle = complaintTitle;
    }

    /**
     * May be null; when present it holds a base count and a floating count.
     */
    public RegisterPeople getRegisterPeople() {
        return registerPeople;
    }

    public void setRegisterPeople(RegisterPeople registerPeople) {
        this.registerPeople = registerPeople;
    }

    /**
     * Starts empty, unlike locationDataUrl, which starts null.
     */
    public String getVipBackUrl() {
        return vipBackUrl;
    }

    public void setVipBackUrl(String vipBackUrl) {
        this.vipBackUrl = vipBackUrl;
    }

    public String getVipJoinHint() {
        return vipJoinHint;
    }

    public void setVipJoinHint(String vipJoinHint) {
        this.vipJoinHint = vipJoinHint;
    }

    public int getTeenagerState() {
        return teenagerState;
    }

    public void setTeenagerState(int teenagerState) {
        this.teenagerState = teenagerState;
    }

    /**
     * Null until set, so the system ids are only available once the reply supplies them.
     */
    public ChatIdVo getChatIdVo() {
        return chatIdVo;
    }

    public void setChatIdVo(ChatIdVo chatIdVo) {
        this.chatIdVo = chatIdVo;
    }

    public String getLocationDataUrl() {
        return locationDataUrl;
    }

    public void setLocationDataUrl(String locationDataUrl) {
        this.locationDataUrl = locationDataUrl;
    }

    /**
     * Returns the shared list, so isCheck flags set on its PayWayModel items are seen by every
     * holder of this object.
     */
    public List<PayWayModel> getPayTypeModels() {
        return payTypeModels;
    }

    public void setPayTypeModels(List<PayWayModel> payTypeModels) {
        this.payTypeModels = payTypeModels;
    }
}
