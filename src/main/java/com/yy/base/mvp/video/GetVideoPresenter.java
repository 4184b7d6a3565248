/*
 * Requests one page of videos, passing page and num unchanged to NetWorkRequest.getVideo, and
 * decodes the accepted response's data as a list of VideoListResponse for the view.
 */
package com.yy.base.mvp.video;

import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.VideoListResponse;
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

    public void getVideo(int page, int num) {
        NetWorkRequest.getVideo(page, num, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                List<VideoListResponse> list = GsonUtil.GsonToList(result.getData(), VideoListResponse.class);
                getVideoView.getVideoSuccess(list);
            }

            @Override
            public void onFail(NetWordResult result, String error) {
                // error is the server message for a rejected code or the handled exception text
                // for a stream error.
                getVideoView.getVideoFailed(error);
            }

        }));
    }
}
