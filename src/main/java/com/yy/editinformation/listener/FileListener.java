package com.yy.editinformation.listener;

/**
 * Result of preparing a local file.
 */
public interface FileListener {
    void onSuccess(String filePath);

    void onFail();
}
