/*
 * Holds one entry of a video list reply, pairing a UserVo with a VideoVo; GsonUtil.GsonToList
 * fills it from the reply's data.
 */
package com.vd.video.model;

import com.yy.base.entity.UserVo;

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
