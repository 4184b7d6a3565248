/*
 * Message kinds keyed by byte codes 1 to 4, each with a description.
 */
package com.yy.base.enums;

public enum MessageTypeEnum {

    SYSTEM((byte) 1, "系统消息"),
    PRI_MSG((byte) 2, "私聊消息"),
    COMMAND((byte) 3, "命令行消息"),
    CUSTOM((byte) 4, "客服消息"),

    ;

    private byte type;
    private String desc;

    MessageTypeEnum(byte type, String desc) {
        this.type = type;
        this.desc = desc;
    }


    /**
     * Linear scan of all constants; a code outside 1 to 4, such as 5, returns null.
     */
    public static MessageTypeEnum getType(byte code) {
        for (MessageTypeEnum res : values()) {
            if (code == res.type) {
                return res;
            }
        }
        return null;
    }

    /**
     * Same scan as getType, but it answers true or false instead of returning null.
     */
    public static boolean valid(byte type) {
        MessageTypeEnum[] messageTypeEnums = values();
        for (MessageTypeEnum c : messageTypeEnums) {
            if (type == c.type) {
                return true;
            }
        }
        return false;
    }

    public byte getType() {
        return type;
    }
}
