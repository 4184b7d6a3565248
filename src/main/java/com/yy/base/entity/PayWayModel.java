/*
 * Describes one payment choice: its type code, title, two icons, a fast-payment state and a local
 * selection flag. Every field except isCheck is plain data that a setter fills in.
 */
package com.yy.base.entity;

public class PayWayModel {
    //支付类型
    private int payType;
    //支付名称
    private String title;
    //注册引导
    private String regIcon;
    //支付首页
    private String homeIcon;
    //快捷支付状态
    private int  fastPaymentState;
    /**
     * Starts false and changes only through setCheck, so the selection is kept on each instance.
     */
    private boolean isCheck=false;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRegIcon() {
        return regIcon;
    }

    public void setRegIcon(String regIcon) {
        this.regIcon = regIcon;
    }

    public String getHomeIcon() {
        return homeIcon;
    }

    public void setHomeIcon(String homeIcon) {
        this.homeIcon = homeIcon;
    }

    /**
     * Stored as received; no set of values is checked here.
     */
    public int getFastPaymentState() {
        return fastPaymentState;
    }

    public void setFastPaymentState(int fastPaymentState) {
        this.fastPaymentState = fastPaymentState;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The parameter is named check and the field isCheck, so the bare assignment writes the field.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }
}
