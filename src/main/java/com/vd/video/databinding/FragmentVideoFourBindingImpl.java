/*
 * Finds rcv_choice, rcv_popular and rcv_top by id and hands them to the base class in that order.
 */
package com.vd.video.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.vd.video.R;

public class FragmentVideoFourBindingImpl extends FragmentVideoFourBinding {

  public FragmentVideoFourBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.rcv_choice),
        (RecyclerView) root.findViewById(R.id.rcv_popular),
        (RecyclerView) root.findViewById(R.id.rcv_top));
    // Schedules the first binding pass, which does nothing without variables.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // no variables
  }
}
