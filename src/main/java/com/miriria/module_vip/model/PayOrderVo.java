package com.miriria.module_vip.model;

/**
 * The order /api/pay/order makes for a pay type that pays in a web page: payUrl is the page.
 */
public class PayOrderVo {

    private String payUrl;

    public String getPayUrl() {
        return payUrl;
    }
}
