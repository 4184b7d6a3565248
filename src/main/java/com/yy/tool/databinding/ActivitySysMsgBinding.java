/*
 * Holds the system message screen's back control and its RecyclerView. No variables are declared,
 * so the host sets listeners and the adapter on the fields itself.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySysMsgBinding extends ViewDataBinding {
  public final TextView imgBack;

  public final RecyclerView sysMsgRcv;

  protected ActivitySysMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imgBack, RecyclerView sysMsgRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.sysMsgRcv = sysMsgRcv;
  }
}
