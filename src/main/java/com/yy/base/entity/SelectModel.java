package com.yy.base.entity;

/**
 * One choice of a config list (e.g. ConfigVo.reportType): its type code and the text shown.
 */
public class SelectModel {

    private int type;
    private String detail;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
