/*
 * Binding for a fragment layout that holds a single RecyclerView, exposed as videoRcvTwo and set
 * once in the constructor.
 */
package com.vd.video.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoTwoBinding extends ViewDataBinding {
  public final RecyclerView videoRcvTwo;

  protected FragmentVideoTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView videoRcvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoRcvTwo = videoRcvTwo;
  }
}
