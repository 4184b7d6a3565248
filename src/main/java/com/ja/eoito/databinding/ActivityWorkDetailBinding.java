/*
 * Holds the detail layout's back button and image view plus the DetailHandler that
 * WorkDetailActivity sets; the subclass binds the handler to the button.
 */
package com.ja.eoito.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ja.eoito.activity.WorkDetailActivity;

public abstract class ActivityWorkDetailBinding extends ViewDataBinding {
  public final TextView tvBack;

  /**
   * WorkDetailActivity loads the work file into it with Glide.
   */
  public final ImageView imgWork;

  /**
   * Null until setDetailHandler is called.
   */
  protected WorkDetailActivity.DetailHandler mDetailHandler;

  protected ActivityWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, ImageView imgWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.imgWork = imgWork;
  }

  public abstract void setDetailHandler(WorkDetailActivity.DetailHandler detailHandler);
}
