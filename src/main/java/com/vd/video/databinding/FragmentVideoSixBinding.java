/*
 * Binding for a fragment layout holding the rcvVideoSix list and the sixBanner banner, both set
 * once in the constructor.
 */
package com.vd.video.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

public abstract class FragmentVideoSixBinding extends ViewDataBinding {
  public final RecyclerView rcvVideoSix;

  public final Banner sixBanner;

  protected FragmentVideoSixBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvVideoSix, Banner sixBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvVideoSix = rcvVideoSix;
    this.sixBanner = sixBanner;
  }
}
