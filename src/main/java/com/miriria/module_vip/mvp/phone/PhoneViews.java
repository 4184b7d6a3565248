/*
 * Callbacks for the phone submission; neither one carries data or a message.
 */
package com.miriria.module_vip.mvp.phone;

import com.yy.base.mvp.BaseView;

public interface PhoneViews extends BaseView {
    void inputPhoneSuccess();
    void inputPhoneFailed();
}
