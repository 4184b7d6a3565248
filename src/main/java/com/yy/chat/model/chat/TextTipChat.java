package com.yy.chat.model.chat;

/**
 * Content of a text-tip message (MyMessage contentType 6), itself JSON inside MyMessage.content.
 */
public class TextTipChat {

    private String content;

    public String getContent() {
        return content;
    }
}
