/*
 * Sends a new topic for a user to the server through NetWorkRequest.topicAdd and reports the
 * outcome to the TopicAddView given at construction. On success the view gets the whole server
 * result; on failure it gets only the error message.
 */
package com.dl.module_topic.mvp.add_topic;

import com.dl.module_topic.network.NetWorkRequest;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;

public class TopicAddPresenter implements BasePresenter {

    private TopicAddView topicAddView;

    public TopicAddPresenter(TopicAddView topicAddView) {
        this.topicAddView = topicAddView;
    }

    /**
     * 添加话题
     */
    public void topicAdd(long userId, String content) {

        NetWorkRequest.topicAdd(userId,content,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult baseModel) {
                topicAddView.topicAddSuccess(baseModel);
            }

            @Override
            public void onFail(NetWordResult baseModel, String errorMessage) {
                // The failed result object is dropped here; only the message reaches the view.
                topicAddView.topicAddFailed(errorMessage);
            }
        }));

    }
}
