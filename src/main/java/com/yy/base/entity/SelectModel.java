package com.yy.base.entity;

/**
 * One choice of a config list (e.g. ConfigVo.reportType): the text shown.
 */
public class SelectModel {

    private String detail;

    public String getDetail() {
        return detail;
    }
}
