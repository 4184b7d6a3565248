/*
 * Finds the works list layout's views by id once and, after setWorkHandler, gives the back button
 * a listener that forwards to the handler.
 */
package com.ja.eoito.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ja.eoito.R;
import com.ja.eoito.activity.MyWorkActivity;

public class ActivityMyWorkBindingImpl extends ActivityMyWorkBinding {

  public ActivityMyWorkBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.tv_back), root.findViewById(R.id.rlv),
        root.findViewById(R.id.tv_empty));
  }

  @Override
  public void setWorkHandler(MyWorkActivity.WorkHandler workHandler) {
    this.mWorkHandler = workHandler;
    // The listener is attached when the scheduled rebind runs, not here.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    final MyWorkActivity.WorkHandler handler = mWorkHandler;
    // Only tvBack is bound; the grid's clicks go through MyWorkAdapter instead, and a null handler
    // clears the listener.
    tvBack.setOnClickListener(handler == null ? null : v -> handler.onClick(v));
  }
}
