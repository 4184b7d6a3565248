package com.yy.base.mvp;

/**
 * Common view callbacks: a message to show (errors from the presenters).
 */
public interface BaseView {
    void onMessageShow(String msg);
}
