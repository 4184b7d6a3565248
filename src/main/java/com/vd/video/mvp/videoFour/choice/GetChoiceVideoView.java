/*
 * Callbacks that GetChoiceVideoPresenter calls with a parsed page of videos, or with the failed
 * result and its message.
 */
package com.vd.video.mvp.videoFour.choice;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetChoiceVideoView extends BaseView {

    void getChoiceSuccess(List<VideoListResponse> response);

    void getChoiceFailed(NetWordResult response,String msg);
}
