/*
 * Collects request subscriptions into a single CompositeSubscription owned by an eagerly created
 * singleton.
 */
package com.yy.base.utils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the subscriptions of running requests.
 */
public class RxUtils {

    private static final RxUtils instance = new RxUtils();

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static RxUtils getInstance() {
        return instance;
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
