package com.yy.base.entity;

/**
 * The video part of a VideoListResponse.
 */
public class VideoVo {

    private String videoUrl;
    private String imageUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
