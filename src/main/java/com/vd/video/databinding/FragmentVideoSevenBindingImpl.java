/*
 * Finds the four views by id and turns the handler variable into click listeners on play and
 * refresh.
 */
package com.vd.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.vd.video.R;
import com.vd.video.fragment.VideoSevenFragment;

public class FragmentVideoSevenBindingImpl extends FragmentVideoSevenBinding {

  public FragmentVideoSevenBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.img),
        (ImageView) root.findViewById(R.id.play),
        (TextView) root.findViewById(R.id.refresh),
        (TextView) root.findViewById(R.id.title));
    // The first pass runs with a null handler, so play and refresh have no click listener until
    // the handler is set.
    invalidateAll();
  }

  @Override
  public void setVideoSevenHandler(VideoSevenFragment.VideoSevenHandler videoSevenHandler) {
    this.mVideoSevenHandler = videoSevenHandler;
    // Schedules executeBindings so the new handler reaches the views.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // android:onClick="@{videoSevenHandler::onClick}" on play and refresh
    final VideoSevenFragment.VideoSevenHandler handler = mVideoSevenHandler;
    // Play and refresh share one listener, and the handler tells them apart by the view it gets; a
    // null handler clears both listeners.
    View.OnClickListener listener = handler == null ? null : v -> handler.onClick(v);
    play.setOnClickListener(listener);
    refresh.setOnClickListener(listener);
  }
}
