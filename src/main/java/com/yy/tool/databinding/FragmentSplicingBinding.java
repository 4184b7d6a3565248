/*
 * Holds the single RecyclerView of the tool tile screen; the host fragment sets its adapter and
 * layout manager directly.
 */
package com.yy.tool.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSplicingBinding extends ViewDataBinding {
  public final RecyclerView rlv;

  protected FragmentSplicingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlv = rlv;
  }
}
