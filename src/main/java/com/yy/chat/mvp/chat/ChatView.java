package com.yy.chat.mvp.chat;

import com.tencent.imsdk.TIMMessage;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

/**
 * Callbacks of ChatPresenter.
 */
public interface ChatView extends BaseView {
    void reportSucce();

    /** A message that arrived, or one this user sent. */
    void updateMessage(TIMMessage timMessage);

    void sendChatSuccess(NetWordResult baseResponse);

    void showVipDlg();

    void sendChatFailed(String msg);
}
