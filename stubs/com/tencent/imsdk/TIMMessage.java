// Stands in for the Tencent IM SDK 4.x (not served by the registry; the real one is native code talking to Tencent's IM cloud).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** One message; id and time are the relay's once it is sent or received (0 before). */
public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    long id;
    long timeMs = System.currentTimeMillis();
    boolean self;
    boolean read;
    TIMConversation conversation;

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public int getElementCount() {
        return elems.size();
    }

    public boolean isSelf() {
        return self;
    }

    /** Own messages count as read; a received one once its conversation's read mark passes it. */
    public boolean isRead() {
        return self || read;
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return timeMs / 1000;
    }

    public TIMConversation getConversation() {
        return conversation;
    }
}
