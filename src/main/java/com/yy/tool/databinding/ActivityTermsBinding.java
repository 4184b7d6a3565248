/*
 * Holds the terms screen's back control, title and body TextViews. TermsActivity sets the back
 * click, the title and the body text directly on these fields.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTermsBinding extends ViewDataBinding {
  public final TextView imgBack;

  public final TextView tvContent;

  public final TextView tvTitle;

  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imgBack, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
