/*
 * Callbacks that GetHotVideoPresenter calls with a parsed page of videos, or with just the failure
 * message.
 */
package com.vd.video.mvp.videoOne.hotVideo;

import com.vd.video.model.VideoListResponse;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetHotVideoView extends BaseView {

    void getHotVideoSuccess(List<VideoListResponse> response);

    void getHotVideoFailed(String msg);
}
