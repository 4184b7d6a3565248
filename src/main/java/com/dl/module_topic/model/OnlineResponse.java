package com.dl.module_topic.model;

/**
 * One entry of the topic list.
 */
public class OnlineResponse {
}
