/*
 * Callbacks AddBehaviorPresenter uses to report whether a behavior record was saved.
 */
package com.yy.chat.mvp.addBehavior;

import com.yy.base.mvp.BaseView;

public interface AddBehaviorView  extends BaseView{
    public void addBehaviorSuccess();
    public void addBehaviorFailed(String failedMessage);
}
