package com.yy.chat.model;

/**
 * A chat message as it travels in the IM custom element: this JSON, UTF-8.
 * messageType: MessageTypeEnum (1 system, 2 private, 3 command, 4 customer service);
 * contentType: 0 text, 2 image (content = its URL), 3 voice, 4 system, 5 tip, 6 text tip (content = TextTipChat JSON).
 */
public class MyMessage {

    private int messageType;
    private int contentType;
    private String content;
    //发送者
    private ChatUser chatUser;
    //接收者
    private ChatUser toUser;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ChatUser getChatUser() {
        return chatUser;
    }

    public void setChatUser(ChatUser chatUser) {
        this.chatUser = chatUser;
    }

    public ChatUser getToUser() {
        return toUser;
    }

    public void setToUser(ChatUser toUser) {
        this.toUser = toUser;
    }

    public static class ChatUser {
        private long userId;
        private String nick;
        private String face;

        public ChatUser(long userId, String nick, String face) {
            this.userId = userId;
            this.nick = nick;
            this.face = face;
        }

        public long getUserId() {
            return userId;
        }

        public String getNick() {
            return nick;
        }

        public String getFace() {
            return face;
        }
    }
}
