package com.yy.base.utils;

/**
 * Operating system codes sent as "os".
 */
public enum OsEnum {
    ANDROID((byte) 1);

    private final byte type;

    OsEnum(byte type) {
        this.type = type;
    }

    public byte getType() {
        return type;
    }
}
