/*
 * Callbacks that GetVideoPresenter calls with a parsed page of videos on success, or with the raw
 * result and message on failure.
 */
package com.vd.video.mvp.getVideo;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetVideoView extends BaseView {

    void getVideoSuccess(List<VideoListResponse> response);

    void getVideoFailed(NetWordResult response, String msg);
}
