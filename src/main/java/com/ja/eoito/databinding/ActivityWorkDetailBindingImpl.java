/*
 * Finds the detail layout's back button and image by id once and, after setDetailHandler, forwards
 * back clicks to the handler.
 */
package com.ja.eoito.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ja.eoito.R;
import com.ja.eoito.activity.WorkDetailActivity;

public class ActivityWorkDetailBindingImpl extends ActivityWorkDetailBinding {

  public ActivityWorkDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.tv_back), root.findViewById(R.id.img_work));
  }

  @Override
  public void setDetailHandler(WorkDetailActivity.DetailHandler detailHandler) {
    this.mDetailHandler = detailHandler;
    // The listener is attached when the scheduled rebind runs, not here.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    final WorkDetailActivity.DetailHandler handler = mDetailHandler;
    // The handler is read into a final local, so the listener keeps the handler set at bind time;
    // null clears the listener.
    tvBack.setOnClickListener(handler == null ? null : v -> handler.onClick(v));
  }
}
