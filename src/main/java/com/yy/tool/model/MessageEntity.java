/*
 * Mutable holder for one conversation summary: the other user's id, face and name, the last
 * message text and a time value. The constructor sets all five fields together, and each field has
 * its own getter and setter.
 */
package com.yy.tool.model;

public class MessageEntity {
    private long toUserId;
    private String toUserFace;
    private String toUserName;
    private String lastMessage;
    /**
     * Stored as a raw long; nothing here applies a unit or a format to it.
     */
    private long time;

    public MessageEntity(long toUserId, String toUserFace, String toUserName, String lastMessage, long time) {
        this.toUserId = toUserId;
        this.toUserFace = toUserFace;
        this.toUserName = toUserName;
        this.lastMessage = lastMessage;
        this.time = time;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserFace() {
        return toUserFace;
    }

    public void setToUserFace(String toUserFace) {
        this.toUserFace = toUserFace;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
