/*
 * Pairs an order number with a WeChat SDK payment request; setWeprepay's parameter is named wechat
 * but fills the weprepay field.
 */
package com.yy.base.entity;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WeChatPayModel {


    private long orderNum;

    public long getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    private PayReq weprepay;

    public PayReq getWeprepay() {
        return weprepay;
    }

    public void setWeprepay(PayReq wechat) {
        this.weprepay = wechat;
    }
}
