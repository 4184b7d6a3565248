/*
 * Requests a page of videos through NetWorkRequest.getVideo and turns the reply's data into
 * VideoListResponse items with GsonUtil. It passes the list, or the failed result and its message,
 * to the GetPopularVideoView it was built with. Apart from the view it reports to, the request and
 * parsing match GetVideoPresenter.
 */
package com.vd.video.mvp.videoFour.popular;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

import java.util.List;

public class GetPopularVideoPresenter implements BasePresenter {

    private GetPopularVideoView getPopularVideoView;

    public GetPopularVideoPresenter(GetPopularVideoView getPopularVideoView) {
        this.getPopularVideoView = getPopularVideoView;
    }

    public void getPopularVideo(int size, int page){
        NetWorkRequest.getVideo(size, page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult response) {
                List<VideoListResponse> listResponse = GsonUtil.GsonToList(response.getData(),VideoListResponse.class);
                getPopularVideoView.getPopularVideoSuccess(listResponse);
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                getPopularVideoView.getPopularVideoFailed(response,msg);
            }
        }));
    }
}
