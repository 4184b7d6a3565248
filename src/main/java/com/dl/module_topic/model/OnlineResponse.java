package com.dl.module_topic.model;

import com.yy.base.entity.UserVo;

/**
 * One entry of the topic list: the user who added it and the topic text.
 */
public class OnlineResponse {

    private UserVo userVo;

    private String topic;

    public UserVo getUserVo() {
        return userVo;
    }

    public String getTopic() {
        return topic;
    }
}
