/*
 * Requests one page of videos through NetWorkRequest and reports the outcome to the view given at
 * construction. getVideo passes a callback to the request. On success the callback turns the
 * result's data into a list of VideoListResponse with GsonUtil and hands it to getNewVideoSuccess.
 * On failure it passes only the error message to getNewVideoFailed.
 */
package com.vd.video.mvp.videoOne.newVideo;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

import java.util.List;

public class GetNewVideoPresenter implements BasePresenter {
    /**
     * Receives every outcome of getVideo; it is assigned once in the constructor and never
     * replaced.
     */
    private GetNewVideoView getNewVideoView;

    public GetNewVideoPresenter(GetNewVideoView getNewVideoView) {
        this.getNewVideoView = getNewVideoView;
    }

    /**
     * Requests the given page of videos, size to a page. The result reaches the view through either
     * getNewVideoSuccess or getNewVideoFailed.
     */
    public void getVideo(int size, int page) {
        NetWorkRequest.getVideo(size, page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                List<VideoListResponse> video = GsonUtil.GsonToList(result.getData(), VideoListResponse.class);
                getNewVideoView.getNewVideoSuccess(video);
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                getNewVideoView.getNewVideoFailed(errorMsg);
            }
        }));
    }
}
