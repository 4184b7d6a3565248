// Stands in for the Tencent IM SDK 4.x (not served by the registry; the real one is native code talking to Tencent's IM cloud).
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** Called on the main thread; returning true stops delivery to the listeners after this one. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
