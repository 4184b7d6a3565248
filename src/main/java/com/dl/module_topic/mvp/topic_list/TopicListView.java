/*
 * Receives topic-list results: the parsed topics with the refresh type the presenter was called
 * with, or an error message on failure.
 */
package com.dl.module_topic.mvp.topic_list;

import com.dl.module_topic.model.OnlineResponse;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface TopicListView extends BaseView {
    void getListSuccess(List<OnlineResponse> topics, int refreshType);

    void getListFailed(String errorMessage);
}
