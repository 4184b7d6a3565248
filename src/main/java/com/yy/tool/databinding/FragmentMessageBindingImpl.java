/*
 * Finds the message screen's four views by id. No variables exist, so executeBindings is empty and
 * the owning fragment wires everything itself.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.tool.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

  public FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.msg_rcv),
        (LinearLayout) root.findViewById(R.id.sys_ll),
        (TextView) root.findViewById(R.id.sys_msg_content),
        root.findViewById(R.id.sys_msg_red));
    // Keeps the standard dirty-on-create state even though no binding expressions exist.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // no variables
  }
}
