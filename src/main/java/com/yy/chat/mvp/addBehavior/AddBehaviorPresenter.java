/*
 * Sends one behavior record for a pair of users to the server and reports the outcome to an
 * AddBehaviorView. Result codes 0 and 1000 count as success. Any other code, or a transport
 * failure, becomes addBehaviorFailed with a message. The view is held from construction and is
 * called back from the network callback.
 */
package com.yy.chat.mvp.addBehavior;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.LogUtil;
import com.yy.base.net.NetWorkRequest;

/**
 * 行为表接口
 */
public class AddBehaviorPresenter implements BasePresenter {
    private AddBehaviorView addBehaviorView;

    public AddBehaviorPresenter(AddBehaviorView addBehaviorView) {
        this.addBehaviorView = addBehaviorView;
    }

    /**
     * All arguments are passed unchanged to NetWorkRequest.addBehavior. For example, a reply with
     * code 1000 calls addBehaviorSuccess, while code 500 calls addBehaviorFailed with the server's
     * message.
     */
    public void addBehavior(long userId, int behaviorType, long userId2, long isChat, String note) {
        NetWorkRequest.addBehavior(userId, behaviorType, userId2, isChat, note, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                if (netWordResult.getCode() == 0 || netWordResult.getCode() == 1000) {
                    LogUtil.d("addBehavior  success:" + GsonUtil.GsonToString(netWordResult));

                    addBehaviorView.addBehaviorSuccess();
                } else {
                    LogUtil.d("addBehavior  onfail:" + netWordResult.getMessage());
                    addBehaviorView.addBehaviorFailed(netWordResult.getMessage());
                }
            }

            @Override
            public void onFail(NetWordResult netWordResult, String msg) {
                // Here the message comes from the callback's msg, not from the result body.
                LogUtil.d("addBehavior  onfail:" + msg);
                addBehaviorView.addBehaviorFailed(msg);
            }
        }));
    }
}
