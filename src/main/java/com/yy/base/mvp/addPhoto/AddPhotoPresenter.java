/*
 * Sends a user's photo list to the server and reports the outcome to the view it was built with.
 * Success passes the whole result through, while failure passes only the callback's text.
 */
package com.yy.base.mvp.addPhoto;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.LogUtil;

public class AddPhotoPresenter implements BasePresenter {
    private AddPhotoView addPhotoView;

    public AddPhotoPresenter(AddPhotoView addPhotoView){
        this.addPhotoView=addPhotoView;
    }

    /**
     * On failure the callback's text is passed to the view: the server message, or the transport
     * error when there is no result.
     */
    public void AddPhoto(Long userId, String photoList){

        // userId and photoList go to the request unchanged, with no checks here; the view is
        // called only from the callback, never directly.
        NetWorkRequest.AddPhoto(userId, photoList, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtil.d("addPhoto  success:"+GsonUtil.GsonToString(netWordResult));
                addPhotoView.addPhotoSuccess(netWordResult);
            }

            @Override
            public void onFail(NetWordResult netWordResult, String s) {
                LogUtil.d("addPhoto  onfail:"+GsonUtil.GsonToString(netWordResult));
               addPhotoView.addPhotoFailed(s);
            }
        }));
    }
}
