package com.vd.video.model;

/**
 * The video of a list entry: where it plays, its cover and its title.
 */
public class VideoVo {

    private String videoUrl;

    private String imageUrl;

    private String title;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }
}
