/*
 * Holds the feedback screen's two inputs, its back and submit controls, and the click handler
 * slot. The subclass looks the views up by id and implements the handler setter. imgBack is typed
 * TextView, so the layout's back control must be a TextView for the cast to succeed.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.yy.tool.activity.FeedbackActivity;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  public final EditText etContact;

  public final EditText etContent;

  public final TextView imgBack;

  public final TextView tvSubmit;

  /**
   * Null until setFeedbackHandler runs; the subclass's executeBindings reads it.
   */
  protected FeedbackActivity.FeedbackHandler mFeedbackHandler;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContact, EditText etContent, TextView imgBack, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etContent = etContent;
    this.imgBack = imgBack;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setFeedbackHandler(FeedbackActivity.FeedbackHandler feedbackHandler);
}
