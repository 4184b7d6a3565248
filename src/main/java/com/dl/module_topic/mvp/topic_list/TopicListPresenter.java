/*
 * Fetches the topic list through NetWorkRequest.topicList and parses the result's data into
 * OnlineResponse objects. It hands them, with the caller's refresh type, to the TopicListView
 * given at construction; a failure passes only the error message.
 */
package com.dl.module_topic.mvp.topic_list;

import com.dl.module_topic.model.OnlineResponse;
import com.dl.module_topic.network.NetWorkRequest;
import com.orhanobut.logger.Logger;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.utils.GsonUtil;

import java.util.List;

public class TopicListPresenter implements BasePresenter {

    private TopicListView topicListView;

    public TopicListPresenter(TopicListView topicListView) {
        this.topicListView = topicListView;
    }

    /**
     * 获取话题列表
     */
    public void getTopicList(int refreshType) {

        // refreshType is not sent to the server; it is captured by the callback and handed back
        // unchanged, so the view can decide how to apply the list.
        NetWorkRequest.topicList(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult baseModel) {
                // The whole result is logged as JSON before its data field is parsed into the
                // list.
                Logger.e(GsonUtil.GsonToString(baseModel));
                List<OnlineResponse> list = GsonUtil.GsonToList(baseModel.getData(), OnlineResponse.class);
                topicListView.getListSuccess(list, refreshType);
            }

            @Override
            public void onFail(NetWordResult baseModel, String errorMessage) {
                topicListView.getListFailed(errorMessage);
            }
        }));
    }
}
