/*
 * Finds tvStatus by id. Each setMainHandler call schedules a rebind, and executeBindings then
 * routes taps on tvStatus to the handler's onClick.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.yy.tool.R;
import com.yy.tool.activity.MainActivity;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.tv_status));
    invalidateAll();
  }

  @Override
  public void setMainHandler(MainActivity.MainHandler mainHandler) {
    this.mMainHandler = mainHandler;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // android:onClick="@{mainHandler::onClick}"
    final MainActivity.MainHandler handler = mMainHandler;
    // The handler is copied into a final local before the lambda captures it, so the listener
    // keeps the handler that was current when the bindings ran.
    tvStatus.setOnClickListener(handler == null ? null : v -> handler.onClick(v));
  }
}
