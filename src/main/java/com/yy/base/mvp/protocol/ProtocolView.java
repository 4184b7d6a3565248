/*
 * Callbacks for a protocol request: the protocol on success, or error text.
 */
package com.yy.base.mvp.protocol;

import com.yy.base.entity.ProtocolVo;
import com.yy.base.mvp.BaseView;

public interface ProtocolView extends BaseView {
    void getProtocolSucceed(ProtocolVo protocolVo);

    void getProtocolFailed(String error);
}
