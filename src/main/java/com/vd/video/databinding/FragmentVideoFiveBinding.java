/*
 * Binding for a fragment layout that holds a single RecyclerView, exposed as rcvVideoFive and set
 * once in the constructor.
 */
package com.vd.video.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoFiveBinding extends ViewDataBinding {
  public final RecyclerView rcvVideoFive;

  protected FragmentVideoFiveBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvVideoFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvVideoFive = rcvVideoFive;
  }
}
