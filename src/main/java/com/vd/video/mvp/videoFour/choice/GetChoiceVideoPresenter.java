/*
 * Requests a page of videos through NetWorkRequest.getVideo and parses the reply's data into
 * VideoListResponse items. It reports the list, or the failed result and its message, to the
 * GetChoiceVideoView given at construction. It makes the same request as GetVideoPresenter and
 * differs only in the view it reports to.
 */
package com.vd.video.mvp.videoFour.choice;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

import java.util.List;

public class GetChoiceVideoPresenter implements BasePresenter {

    private GetChoiceVideoView getChoiceVideoView;

    public GetChoiceVideoPresenter(GetChoiceVideoView getChoiceVideoView) {
        this.getChoiceVideoView = getChoiceVideoView;
    }

    public void getChoiceVideo(int size, int page){
        NetWorkRequest.getVideo(size, page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult response) {
                List<VideoListResponse> listResponse = GsonUtil.GsonToList(response.getData(),VideoListResponse.class);
                getChoiceVideoView.getChoiceSuccess(listResponse);
            }

            @Override
            public void onFail(NetWordResult response, String msg) {
                getChoiceVideoView.getChoiceFailed(response,msg);
            }
        }));
    }
}
