package com.yy.base.entity;

/**
 * A system message carried in an IM custom element.
 */
public class SysMsg {

    private String content;

    public String getContent() {
        return content;
    }
}
