/*
 * Finds the back TextView and the message RecyclerView by id. There are no bound variables, so
 * executeBindings does nothing.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.tool.R;

public class ActivitySysMsgBindingImpl extends ActivitySysMsgBinding {

  public ActivitySysMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.img_back),
        (RecyclerView) root.findViewById(R.id.sys_msg_rcv));
    // Nothing depends on this pass here, but it keeps the standard dirty-on-create state of
    // ViewDataBinding.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // no variables
  }
}
