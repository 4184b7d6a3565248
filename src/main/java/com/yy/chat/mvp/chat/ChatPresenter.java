/*
 * Connects ChatActivity's ChatView to the IM SDK. start registers a listener that passes each
 * arriving message to the view, and stop removes it. sendMessage serializes a MyMessage to JSON in
 * a custom element and, once sent, passes the sent message to the same updateMessage. Own and
 * received messages therefore share one path to the screen.
 */
package com.yy.chat.mvp.chat;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.utils.GsonUtil;
import com.yy.chat.model.MyMessage;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Hands the IM messages to the view: new ones between start and stop, and the ones it sends.
 */
public class ChatPresenter implements BasePresenter {

    private final ChatView chatView;
    /**
     * A single listener instance is kept so that stop removes exactly the one start added.
     */
    private final TIMMessageListener listener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> list) {
            for (TIMMessage message : list) {
                chatView.updateMessage(message);
            }
            // Returning false leaves the messages for any other registered listeners.
            return false;
        }
    };

    public ChatPresenter(ChatView chatView) {
        this.chatView = chatView;
    }

    public void start() {
        TIMManager.getInstance().addMessageListener(listener);
    }

    public void stop() {
        TIMManager.getInstance().removeMessageListener(listener);
    }

    /**
     * Sends the message as MyMessage JSON in a custom element.
     */
    public void sendMessage(TIMConversation conversation, MyMessage myMessage) {
        TIMCustomElem elem = new TIMCustomElem();
        // JSON is encoded as UTF-8 bytes; ChatActivity decodes the element with the same charset.
        elem.setData(GsonUtil.GsonToString(myMessage).getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // The SDK's description text is handed to the view for display.
                chatView.sendChatFailed(desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                // The sent message is handed back so it appears in the list; the view drops it if
                // already present.
                chatView.updateMessage(timMessage);
            }
        });
    }
}
