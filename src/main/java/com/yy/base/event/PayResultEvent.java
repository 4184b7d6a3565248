package com.yy.base.event;

/**
 * Posted on EventBus when the pay page reports its result.
 */
public class PayResultEvent {

    private final String resultMsg;

    public PayResultEvent(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
