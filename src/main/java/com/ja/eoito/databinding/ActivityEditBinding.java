/*
 * Holds the edit layout's views that EditActivity uses and the click handler it sets. The view
 * fields are final and set once by the constructor; setEditHandler is left to the subclass, which
 * turns the handler into click listeners.
 */
package com.ja.eoito.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ja.eoito.activity.EditActivity;

public abstract class ActivityEditBinding extends ViewDataBinding {
  public final TextView tvBack;

  /**
   * EditActivity snapshots this frame as the work image.
   */
  public final FrameLayout lyWork;

  public final TextView tvContent;

  public final TextView tvSave;

  /**
   * Null until setEditHandler is called.
   */
  protected EditActivity.EditHandler mEditHandler;

  /**
   * The count of local fields goes to ViewDataBinding unchanged.
   */
  protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, FrameLayout lyWork, TextView tvContent, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.lyWork = lyWork;
    this.tvContent = tvContent;
    this.tvSave = tvSave;
  }

  public abstract void setEditHandler(EditActivity.EditHandler editHandler);
}
