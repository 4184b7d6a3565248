/*
 * Holds the main layout's single status TextView and the handler slot that the subclass binds to
 * it.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.yy.tool.activity.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final TextView tvStatus;

  /**
   * Null until setMainHandler runs; executeBindings reads it.
   */
  protected MainActivity.MainHandler mMainHandler;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  public abstract void setMainHandler(MainActivity.MainHandler mainHandler);
}
