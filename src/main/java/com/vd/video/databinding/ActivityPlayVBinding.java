/*
 * Binding for the play screen layout, exposing its back image, its JzvdStd player and its report
 * text, each set once in the constructor.
 */
package com.vd.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import cn.jzvd.JzvdStd;

public abstract class ActivityPlayVBinding extends ViewDataBinding {
  public final ImageView back;

  public final JzvdStd jzvdStd;

  public final TextView report;

  protected ActivityPlayVBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, JzvdStd jzvdStd, TextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.jzvdStd = jzvdStd;
    this.report = report;
  }
}
