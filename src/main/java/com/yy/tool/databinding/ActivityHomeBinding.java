/*
 * Holds the home screen's four tab views, a plain View named messageRed, and the handler slot. The
 * subclass finds them by id and wires only the tabs to the handler.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.yy.tool.activity.HomeActivity;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so no cast is applied when it is looked up. No click listener is ever
   * bound to it.
   */
  public final View messageRed;

  public final TextView tabMessage;

  public final TextView tabMine;

  public final TextView tabSplicing;

  public final TextView tabVideo;

  /**
   * Null until setHomeHandler runs; every tab listener reads it through executeBindings.
   */
  protected HomeActivity.HomeHandler mHomeHandler;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View messageRed, TextView tabMessage, TextView tabMine, TextView tabSplicing, TextView tabVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageRed = messageRed;
    this.tabMessage = tabMessage;
    this.tabMine = tabMine;
    this.tabSplicing = tabSplicing;
    this.tabVideo = tabVideo;
  }

  public abstract void setHomeHandler(HomeActivity.HomeHandler homeHandler);
}
