/*
 * One video list entry, pairing the user value object with the video value object; both start null
 * until set.
 */
package com.yy.base.entity;

//视频列表
public class VideoListResponse {

    private UserVo userVo;
    private VideoVo videoVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public VideoVo getVideoVo() {
        return videoVo;
    }

    public void setVideoVo(VideoVo videoVo) {
        this.videoVo = videoVo;
    }

}
