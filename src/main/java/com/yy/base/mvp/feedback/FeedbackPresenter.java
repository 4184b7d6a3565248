/*
 * Submits a contact string and feedback text through NetWorkRequest.feedback and tells the
 * FeedbackView given at construction how it went: onFeedBakc on success, onMessageShow with the
 * callback's message on failure.
 */
package com.yy.base.mvp.feedback;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

public class FeedbackPresenter implements BasePresenter {
    private FeedbackView feedbackView;

    public FeedbackPresenter(FeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    public void feedBack(String contacts, String content) {
        NetWorkRequest.feedback(contacts, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // Nothing from the response body is passed on.
                feedbackView.onFeedBakc();

            }

            @Override
            public void onFail(NetWordResult netWordResult, String msg) {
                feedbackView.onMessageShow(msg);

            }
        }));
    }
}
