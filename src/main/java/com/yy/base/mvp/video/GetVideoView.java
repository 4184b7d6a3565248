/*
 * Callbacks that receive either the decoded video list or the error text for a request.
 */
package com.yy.base.mvp.video;

import com.yy.base.entity.VideoListResponse;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetVideoView extends BaseView {
    void getVideoSuccess(List<VideoListResponse> list);

    void getVideoFailed(String error);
}
