/*
 * Finds video_rcv_three by id and hands it to the base class.
 */
package com.vd.video.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.vd.video.R;

public class FragmentVideoThreeBindingImpl extends FragmentVideoThreeBinding {

  public FragmentVideoThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.video_rcv_three));
    // Schedules the first binding pass, which does nothing without variables.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // no variables
  }
}
