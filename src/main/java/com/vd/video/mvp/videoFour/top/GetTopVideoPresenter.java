/*
 * Requests a page of videos through NetWorkRequest.getVideo and parses the reply's data into
 * VideoListResponse items. It reports the list, or the failed result with its message, to the
 * GetTopVideoView given at construction. The request and parsing match GetVideoPresenter; only the
 * receiving view differs.
 */
package com.vd.video.mvp.videoFour.top;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

import java.util.List;

public class GetTopVideoPresenter implements BasePresenter {

    private GetTopVideoView getTopVideoView;

    public GetTopVideoPresenter(GetTopVideoView getTopVideoView) {
        this.getTopVideoView = getTopVideoView;
    }

    public void getTopVideo(int size, int page){
        NetWorkRequest.getVideo(size, page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult response) {
                List<VideoListResponse> listResponse = GsonUtil.GsonToList(response.getData(),VideoListResponse.class);
                getTopVideoView.getTopVideoSuccess(listResponse);
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                getTopVideoView.getTopVideoFailed(response,msg);
            }
        }));
    }
}
