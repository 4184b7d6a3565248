/*
 * Callbacks that GetTopVideoPresenter calls with a parsed page of videos, or with the failed
 * result and its message.
 */
package com.vd.video.mvp.videoFour.top;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetTopVideoView  extends BaseView {

    void getTopVideoSuccess(List<VideoListResponse> response);

    void getTopVideoFailed(NetWordResult response,String msg);
}
