/*
 * Callbacks a view implements to learn whether a phone change succeeded or failed.
 */
package com.yy.base.mvp.phoneUpdate;

import com.yy.base.mvp.BaseView;

public interface PhoneUpdateView extends BaseView {
    void updateSuccess();

    void updateFail(String error);
}
