/*
 * Finds the four views by id under the root. Setting a handler schedules a rebind, and
 * executeBindings then puts one listener on both back and submit. That listener forwards to the
 * handler's onClick, which must tell the two controls apart by view id.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.yy.tool.R;
import com.yy.tool.activity.FeedbackActivity;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

  public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (EditText) root.findViewById(R.id.et_contact),
        (EditText) root.findViewById(R.id.et_content),
        (TextView) root.findViewById(R.id.img_back),
        (TextView) root.findViewById(R.id.tv_submit));
    // Marks all bindings dirty so the first pending pass runs executeBindings even before any
    // handler is set.
    invalidateAll();
  }

  @Override
  public void setFeedbackHandler(FeedbackActivity.FeedbackHandler feedbackHandler) {
    this.mFeedbackHandler = feedbackHandler;
    // requestRebind schedules executeBindings rather than running it now. Listeners appear on the
    // next binding pass or on executePendingBindings.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // android:onClick="@{feedbackHandler::onClick}"
    final FeedbackActivity.FeedbackHandler feedbackHandler = mFeedbackHandler;
    // A null handler gives a null listener, which removes any click listener set earlier on both
    // views.
    View.OnClickListener listener = feedbackHandler == null ? null : feedbackHandler::onClick;
    imgBack.setOnClickListener(listener);
    tvSubmit.setOnClickListener(listener);
  }
}
