/*
 * Finds rcv_video_five by id and hands it to the base class.
 */
package com.vd.video.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.vd.video.R;

public class FragmentVideoFiveBindingImpl extends FragmentVideoFiveBinding {

  public FragmentVideoFiveBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.rcv_video_five));
    // Schedules the first binding pass, which does nothing because the layout binds no variables.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // no variables
  }
}
