/*
 * Holds the works list layout's views, back button, grid and empty hint, and the WorkHandler that
 * MyWorkActivity sets; the views are fixed in the constructor and the subclass binds the handler.
 */
package com.ja.eoito.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.activity.MyWorkActivity;

public abstract class ActivityMyWorkBinding extends ViewDataBinding {
  public final TextView tvBack;

  public final RecyclerView rlv;

  /**
   * MyWorkActivity shows this only when it has no works.
   */
  public final TextView tvEmpty;

  /**
   * Null until setWorkHandler is called.
   */
  protected MyWorkActivity.WorkHandler mWorkHandler;

  protected ActivityMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, RecyclerView rlv, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.rlv = rlv;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setWorkHandler(MyWorkActivity.WorkHandler workHandler);
}
