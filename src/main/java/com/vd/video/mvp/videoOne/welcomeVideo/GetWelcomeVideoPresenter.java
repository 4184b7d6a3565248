/*
 * Requests one page of videos through NetWorkRequest and reports the result to the view passed to
 * the constructor. getVideo hands the request a callback. On success the callback converts the
 * result's data into a list of VideoListResponse with GsonUtil and calls getWelcomeVideoSuccess.
 * On failure it forwards only the error message to getWelcomeVideoFailed.
 */
package com.vd.video.mvp.videoOne.welcomeVideo;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

import java.util.List;

public class GetWelcomeVideoPresenter implements BasePresenter {
    /**
     * Target of both outcomes of getVideo; it is set once in the constructor and held from then
     * on.
     */
    private GetWelcomeVideoView getWelcomeVideoView;

    public GetWelcomeVideoPresenter(GetWelcomeVideoView getWelcomeVideoView) {
        this.getWelcomeVideoView = getWelcomeVideoView;
    }

    /**
     * Requests the given page of videos, size to a page. The result reaches the view through either
     * getWelcomeVideoSuccess or getWelcomeVideoFailed.
     */
    public void getVideo(int size, int page) {
        NetWorkRequest.getVideo(size, page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                List<VideoListResponse> video = GsonUtil.GsonToList(result.getData(), VideoListResponse.class);
                getWelcomeVideoView.getWelcomeVideoSuccess(video);
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                getWelcomeVideoView.getWelcomeVideoFailed(errorMsg);
            }
        }));
    }
}
