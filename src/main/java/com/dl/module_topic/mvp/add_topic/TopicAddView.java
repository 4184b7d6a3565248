/*
 * Receives the result of adding a topic: the server result on success, or an error message on
 * failure.
 */
package com.dl.module_topic.mvp.add_topic;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

public interface TopicAddView extends BaseView {
    void topicAddSuccess(NetWordResult netWordResult);

    void topicAddFailed(String errorMessage);
}
