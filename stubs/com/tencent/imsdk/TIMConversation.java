// Stands in for the Tencent IM SDK 4.x (not served by the registry; the real one is native code talking to Tencent's IM cloud).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The messages exchanged with one peer, oldest first; touched on the main thread only. */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    final List<TIMMessage> msgs = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public TIMMessage getLastMsg() {
        return msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
    }

    public long getUnreadMessageNum() {
        long n = 0;
        for (TIMMessage m : msgs) {
            if (!m.isRead()) {
                n++;
            }
        }
        return n;
    }

    /** Marks every message up to lastRead (all when null) as read and keeps the mark. */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack cb) {
        long upTo = lastRead == null ? Long.MAX_VALUE : lastRead.id;
        long mark = 0;
        for (TIMMessage m : msgs) {
            if (m.id <= upTo) {
                m.read = true;
                mark = Math.max(mark, m.id);
            }
        }
        TIMManager.getInstance().saveReadMark(peer, mark);
        if (cb != null) {
            TIMManager.MAIN.post(cb::onSuccess);
        }
    }

    /** Up to count messages older than lastMsg (the newest when null), newest first as the SDK gives them. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> cb) {
        int end = lastMsg == null ? msgs.size() : Math.max(0, msgs.indexOf(lastMsg));
        List<TIMMessage> page = new ArrayList<>(msgs.subList(Math.max(0, end - count), end));
        Collections.reverse(page);
        TIMManager.MAIN.post(() -> cb.onSuccess(page));
    }

    /** Sends the message's first custom element through the relay. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        TIMManager.getInstance().send(this, msg, cb);
    }

    /** Adds a message unless one with the same relay id is here; false when it was. */
    boolean add(TIMMessage m) {
        for (TIMMessage old : msgs) {
            if (old.id == m.id) {
                return false;
            }
        }
        m.conversation = this;
        int i = msgs.size();
        while (i > 0 && msgs.get(i - 1).id > m.id) {
            i--;
        }
        msgs.add(i, m);
        return true;
    }
}
