package com.miriria.module_vip.model;

/**
 * The order /api/pay/order makes for a pay type that pays in a web page: payUrl is the page.
 */
public class PayOrderVo {

    private long orderNum;
    private String payUrl;

    public long getOrderNum() {
        return orderNum;
    }

    public String getPayUrl() {
        return payUrl;
    }
}
