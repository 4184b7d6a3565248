/*
 * Event carrying a message type and whether its red dot should be shown; both values are fixed at
 * construction.
 */
package com.yy.base.event;

public class RedPointEventMessage {
    String messageType = "";
    boolean showRedPoint = false;

    public RedPointEventMessage(String messageType, boolean showRedPoint) {
        this.messageType = messageType;
        this.showRedPoint = showRedPoint;
    }

    public String getMessageType() {
        return messageType;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }
}
