/*
 * Binding for a fragment layout that holds a single RecyclerView, exposed as videoRcvThree and set
 * once in the constructor.
 */
package com.vd.video.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoThreeBinding extends ViewDataBinding {
  public final RecyclerView videoRcvThree;

  protected FragmentVideoThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView videoRcvThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoRcvThree = videoRcvThree;
  }
}
