/*
 * Callbacks through which GetNewVideoPresenter delivers either a parsed page of videos or an error
 * message.
 */
package com.vd.video.mvp.videoOne.newVideo;

import com.vd.video.model.VideoListResponse;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetNewVideoView extends BaseView {
    void getNewVideoSuccess(List<VideoListResponse> video);

    void getNewVideoFailed(String errorMsg);
}
