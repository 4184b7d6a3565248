/*
 * Has no setter, so a work's image path is fixed when the entry is built.
 */
package com.ja.eoito.entity;

/**
 * 我的作品：imgContent是作品图片的本地路径
 */
public class MyWorkEntity {

    private String imgContent;

    public MyWorkEntity(String imgContent) {
        this.imgContent = imgContent;
    }

    public String getImgContent() {
        return imgContent;
    }
}
