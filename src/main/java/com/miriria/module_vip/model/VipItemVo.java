/*
 * One VIP level with its id, title, price and description; only the selection flag can be changed
 * from outside.
 */
package com.miriria.module_vip.model;

/**
 * One VIP level; itemId is sent with an order.
 */
public class VipItemVo {

    private long itemId;
    private String title;
    private double price;
    private String desc;
    /**
     * Row selection state, false until the activity checks this level.
     */
    private boolean isCheck = false;

    public long getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
