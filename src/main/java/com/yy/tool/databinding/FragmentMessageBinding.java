/*
 * Holds the message list, the system message row, its preview text and a plain View named
 * sysMsgRed. The host fragment sets content and clicks on these fields, since no variables are
 * bound.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  public final RecyclerView msgRcv;

  public final LinearLayout sysLl;

  public final TextView sysMsgContent;

  /**
   * A plain View with no cast, unlike its siblings here.
   */
  public final View sysMsgRed;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView msgRcv, LinearLayout sysLl, TextView sysMsgContent, View sysMsgRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgRcv = msgRcv;
    this.sysLl = sysLl;
    this.sysMsgContent = sysMsgContent;
    this.sysMsgRed = sysMsgRed;
  }
}
