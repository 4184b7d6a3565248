/*
 * Jump targets numbered 0 to 6, each with a description; nothing maps a number back to a constant.
 */
package com.yy.base.enums;

public enum TargetEnum {

    NO_JUMP(0, "不跳转"),

    INNER_WEBVIEW(1, "内部WEBVIEW跳转"),

    OUTER_WEBVIEW(2, "外部浏览器跳转"),

    INFO(3, "个人资料页"),

    VIP_PAY(4, "VIP充值页"),

    COIN_PAY(5, "金币充值页"),

    MALL_DETAIL(6, "商城详情页"),

    ;

    private int type;
    private String desc;

    TargetEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
