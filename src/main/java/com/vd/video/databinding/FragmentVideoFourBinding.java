/*
 * Binding for a fragment layout with three lists, exposed as rcvChoice, rcvPopular and rcvTop,
 * each set once in the constructor.
 */
package com.vd.video.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoFourBinding extends ViewDataBinding {
  public final RecyclerView rcvChoice;

  public final RecyclerView rcvPopular;

  public final RecyclerView rcvTop;

  protected FragmentVideoFourBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvChoice, RecyclerView rcvPopular, RecyclerView rcvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvChoice = rcvChoice;
    this.rcvPopular = rcvPopular;
    this.rcvTop = rcvTop;
  }
}
