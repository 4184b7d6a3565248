/*
 * Sends a cancellation request through NetWorkRequest and reports the outcome to the
 * CancellationViews given at construction: success calls onCancellation with no data, and failure
 * passes the callback's message to onMessageShow.
 */
package com.yy.base.mvp.cancellation;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

public class CancellationPresenter implements BasePresenter {
    private CancellationViews cancellationViews;

    public CancellationPresenter(CancellationViews cancellationViews) {
        this.cancellationViews = cancellationViews;
    }

    public void cancellation() {
        NetWorkRequest.cancellation(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The response body is ignored; the view only learns that the request succeeded.
                cancellationViews.onCancellation();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String msg) {
                cancellationViews.onMessageShow(msg);
            }
        }));
    }
}
