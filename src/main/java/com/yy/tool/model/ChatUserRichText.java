package com.yy.tool.model;

/**
 * A system text message's custom element data; its content may hold ContentParse jump tags.
 */
public class ChatUserRichText {
    private String content;

    public String getContent() {
        return content;
    }
}
