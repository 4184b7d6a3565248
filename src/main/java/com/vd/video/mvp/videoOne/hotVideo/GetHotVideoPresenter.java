/*
 * Requests a page of videos through NetWorkRequest.getVideo and parses the reply's data into
 * VideoListResponse items for the GetHotVideoView given at construction. Unlike the other video
 * presenters, on failure it passes on only the message string and drops the NetWordResult.
 */
package com.vd.video.mvp.videoOne.hotVideo;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

import java.util.List;

public class GetHotVideoPresenter implements BasePresenter {

    private GetHotVideoView getHotVideoView;

    public GetHotVideoPresenter(GetHotVideoView getHotVideoView) {
        this.getHotVideoView = getHotVideoView;
    }

    public void getVideo(int size,int page) {
        NetWorkRequest.getVideo(size, page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult response) {
                List<VideoListResponse> listResponse = GsonUtil.GsonToList(response.getData(), VideoListResponse.class);
                getHotVideoView.getHotVideoSuccess(listResponse);
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                getHotVideoView.getHotVideoFailed(msg);
            }
        }));
    }
}
