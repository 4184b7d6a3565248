package com.yy.base.net;

import com.yy.base.entity.NetWordResult;

import rx.Subscriber;

/**
 * Subscriber of the NetWorkApi observables.
 */
public abstract class NetWorkSubscriber extends Subscriber<NetWordResult> {
}
