/*
 * Callbacks for the VIP item request: either the decoded response or a failure message.
 */
package com.miriria.module_vip.mvp.vipItem;

import com.miriria.module_vip.model.VipItemResponse;
import com.yy.base.mvp.BaseView;

public interface VipItemViews extends BaseView {
    void getItemSuccess(VipItemResponse content);
    void getItemFailed(String message);
}
