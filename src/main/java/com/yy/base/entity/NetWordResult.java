package com.yy.base.entity;

/**
 * Decrypted server answer: code, message and data (itself a JSON document held as a string).
 */
public class NetWordResult {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
