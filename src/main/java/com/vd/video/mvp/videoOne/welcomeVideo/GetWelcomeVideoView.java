/*
 * Callbacks by which GetWelcomeVideoPresenter delivers either a parsed page of videos or an error
 * message.
 */
package com.vd.video.mvp.videoOne.welcomeVideo;

import com.vd.video.model.VideoListResponse;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetWelcomeVideoView extends BaseView {
    void getWelcomeVideoSuccess(List<VideoListResponse> video);

    void getWelcomeVideoFailed(String errorMsg);
}
