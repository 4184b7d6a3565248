// Stands in for the Tencent IM SDK 4.x (not served by the registry; the real one is native code talking to Tencent's IM cloud).
package com.tencent.imsdk;

/** Group tips never occur here: the relay carries one-to-one messages only. */
public class TIMGroupTipsElem extends TIMElem {
}
