/*
 * Binding for a fragment layout with a cover image, a play button, a refresh text and a title,
 * plus one VideoSevenHandler variable that the subclass stores and wires to clicks.
 */
package com.vd.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.vd.video.fragment.VideoSevenFragment;

public abstract class FragmentVideoSevenBinding extends ViewDataBinding {
  public final ImageView img;

  public final ImageView play;

  public final TextView refresh;

  public final TextView title;

  /**
   * Null until setVideoSevenHandler is called; executeBindings reads it.
   */
  protected VideoSevenFragment.VideoSevenHandler mVideoSevenHandler;

  protected FragmentVideoSevenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, ImageView play, TextView refresh, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.play = play;
    this.refresh = refresh;
    this.title = title;
  }

  public abstract void setVideoSevenHandler(VideoSevenFragment.VideoSevenHandler videoSevenHandler);
}
