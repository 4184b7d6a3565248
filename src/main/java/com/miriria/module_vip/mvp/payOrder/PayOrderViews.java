/*
 * View callbacks for a pay order: either the raw result with its pay type, or a message.
 */
package com.miriria.module_vip.mvp.payOrder;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

public interface PayOrderViews extends BaseView {
    void requestSuccess(NetWordResult netWordResult,int payType);
    void requestFailed(String message);
}
