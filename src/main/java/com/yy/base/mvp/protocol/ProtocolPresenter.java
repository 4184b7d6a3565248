/*
 * Fetches the protocol through the shared request layer, decodes the data of an accepted response
 * into a ProtocolVo with GsonUtil and hands it to the view. A request error, a rejected code and
 * missing data all reach the view through getProtocolFailed.
 */
package com.yy.base.mvp.protocol;

import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.ProtocolVo;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

public class ProtocolPresenter implements BasePresenter {
    private ProtocolView protocolView;

    public ProtocolPresenter(ProtocolView protocolView) {
        this.protocolView = protocolView;
    }

    public void getProtocol() {
        NetWorkRequest.getProtocol(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // A success with no data reaches the view as a failure with the server's message.
                if (result.getData() == null) {
                    protocolView.getProtocolFailed(result.getMessage());
                    return;
                }
                
                ProtocolVo  proVo = GsonUtil.GsonToBean(result.getData(), ProtocolVo.class);
                protocolView.getProtocolSucceed(proVo);
            }

            @Override
            public void onFail(NetWordResult result, String error) {
                // error is the server message for a rejected code or the RxExceptionUtil text for
                // a stream error, in which case result is null; result is not used here.
                protocolView.getProtocolFailed(error);
            }
        }));

    }
}
