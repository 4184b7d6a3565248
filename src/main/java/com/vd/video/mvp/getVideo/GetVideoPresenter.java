/*
 * Fetches one page of videos through NetWorkRequest.getVideo and parses the reply's data into a
 * list of VideoListResponse. It hands that list to the GetVideoView given at construction. On
 * failure it forwards the raw result and message unchanged.
 */
package com.vd.video.mvp.getVideo;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

import java.util.List;

public class GetVideoPresenter implements BasePresenter {

    private GetVideoView getVideoView;

    public GetVideoPresenter(GetVideoView getVideoView) {
        this.getVideoView = getVideoView;
    }

    /**
     * size and page go straight to the request; VideoTwoFragment sends 10 and counts pages from 1.
     */
    public void getVideoList(int size, int page) {
        NetWorkRequest.getVideo(size, page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult response) {
                List<VideoListResponse> listResponse = GsonUtil.GsonToList(response.getData(), VideoListResponse.class);
                getVideoView.getVideoSuccess(listResponse);
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                getVideoView.getVideoFailed(response,msg);
            }
        }));
    }
}
