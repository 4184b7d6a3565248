/*
 * Callback contract the cancellation presenter uses to report a successful request.
 */
package com.yy.base.mvp.cancellation;

import com.yy.base.mvp.BaseView;

public interface CancellationViews extends BaseView {

    void onCancellation();

}
