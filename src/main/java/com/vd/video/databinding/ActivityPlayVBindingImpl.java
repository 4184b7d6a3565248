/*
 * Looks up back, jzvd_std and report by id, casts them to their view types and passes them to the
 * base class.
 */
package com.vd.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import cn.jzvd.JzvdStd;
import com.vd.video.R;

public class ActivityPlayVBindingImpl extends ActivityPlayVBinding {

  public ActivityPlayVBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.back),
        (JzvdStd) root.findViewById(R.id.jzvd_std),
        (TextView) root.findViewById(R.id.report));
    // Marks the binding dirty so a binding pass runs; with no variables, executeBindings does
    // nothing.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // no variables
  }
}
