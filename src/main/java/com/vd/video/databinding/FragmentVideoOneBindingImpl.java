/*
 * Finds rcv_hot, rcv_new and rcv_welcome by id and hands them to the base class in that order.
 */
package com.vd.video.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.vd.video.R;

public class FragmentVideoOneBindingImpl extends FragmentVideoOneBinding {

  public FragmentVideoOneBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.rcv_hot),
        (RecyclerView) root.findViewById(R.id.rcv_new),
        (RecyclerView) root.findViewById(R.id.rcv_welcome));
    // Schedules the first binding pass, which does nothing without variables.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // no variables
  }
}
