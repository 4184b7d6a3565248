/*
 * Looks up the tab views by id. When a handler is set it schedules a rebind, and executeBindings
 * then points all four tabs at one listener that calls the handler's onClick. The handler must
 * tell the tabs apart by view id.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.yy.tool.R;
import com.yy.tool.activity.HomeActivity;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.message_red),
        (TextView) root.findViewById(R.id.tab_message),
        (TextView) root.findViewById(R.id.tab_mine),
        (TextView) root.findViewById(R.id.tab_splicing),
        (TextView) root.findViewById(R.id.tab_video));
    // Forces the first binding pass so the tabs get listeners, or explicit null ones, once
    // bindings execute.
    invalidateAll();
  }

  @Override
  public void setHomeHandler(HomeActivity.HomeHandler homeHandler) {
    this.mHomeHandler = homeHandler;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // android:onClick="@{homeHandler::onClick}" on the four tabs
    final HomeActivity.HomeHandler handler = mHomeHandler;
    // One shared lambda serves all four tabs. Setting the handler back to null removes every tab's
    // listener on the next pass.
    View.OnClickListener listener = handler == null ? null : v -> handler.onClick(v);
    tabSplicing.setOnClickListener(listener);
    tabVideo.setOnClickListener(listener);
    tabMessage.setOnClickListener(listener);
    tabMine.setOnClickListener(listener);
  }
}
