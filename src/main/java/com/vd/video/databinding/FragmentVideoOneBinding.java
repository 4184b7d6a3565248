/*
 * Binding for a fragment layout with three lists, exposed as rcvHot, rcvNew and rcvWelcome, each
 * set once in the constructor.
 */
package com.vd.video.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoOneBinding extends ViewDataBinding {
  public final RecyclerView rcvHot;

  public final RecyclerView rcvNew;

  public final RecyclerView rcvWelcome;

  protected FragmentVideoOneBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvHot, RecyclerView rcvNew, RecyclerView rcvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvHot = rcvHot;
    this.rcvNew = rcvNew;
    this.rcvWelcome = rcvWelcome;
  }
}
