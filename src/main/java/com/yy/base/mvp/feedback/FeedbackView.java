/*
 * Callback contract signalling that a feedback submission succeeded.
 */
package com.yy.base.mvp.feedback;

import com.yy.base.mvp.BaseView;

public interface FeedbackView extends BaseView{

    void onFeedBakc();
}
