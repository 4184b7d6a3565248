/*
 * Finds rcv_video_six and six_banner by id and hands them to the base class.
 */
package com.vd.video.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.vd.video.R;
import com.youth.banner.Banner;

public class FragmentVideoSixBindingImpl extends FragmentVideoSixBinding {

  public FragmentVideoSixBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.rcv_video_six),
        (Banner) root.findViewById(R.id.six_banner));
    // Schedules the first binding pass, which does nothing without variables.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // no variables
  }
}
