/*
 * Content type codes stored as bytes, with a linear lookup by code and a validity check over all
 * constants.
 */
package com.yy.base.enums;

public enum ContentTypeEnum {

    NEED_UPDATE_USER_INFO((byte) 1, "需要更新个人信息"),

    ;


    private byte type;
    private String desc;

    ContentTypeEnum(byte type, String desc) {
        this.type = type;
        this.desc = desc;
    }


    /**
     * Returns null for an unknown code; with one constant only code 1 matches, so getType((byte)
     * 2) gives null.
     */
    public static ContentTypeEnum getType(byte code) {
        for (ContentTypeEnum res : values()) {
            if (code == res.type) {
                return res;
            }
        }
        return null;
    }

    public static boolean valid(byte type) {
        ContentTypeEnum[] contentTypeEnums = values();
        for (ContentTypeEnum c : contentTypeEnums) {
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
