package com.yy.base.net;

/**
 * Answer of the file upload: data is the stored file's URL.
 */
public class FileUploadNetWordResult {

    private int code;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
