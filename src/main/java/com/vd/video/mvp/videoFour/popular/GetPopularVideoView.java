/*
 * Callbacks that GetPopularVideoPresenter calls with a parsed page of videos, or with the failed
 * result and its message.
 */
package com.vd.video.mvp.videoFour.popular;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetPopularVideoView extends BaseView {

    void getPopularVideoSuccess(List<VideoListResponse> response);

    void getPopularVideoFailed(NetWordResult response,String msg);
}
