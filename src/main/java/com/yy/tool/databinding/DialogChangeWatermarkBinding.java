/*
 * Holds the watermark dialog's text input, cancel and confirm controls, and the handler slot.
 * ChangeWatermarkTextDialog sets the handler and reads etWatermark directly.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.yy.tool.dialog.ChangeWatermarkTextDialog;

public abstract class DialogChangeWatermarkBinding extends ViewDataBinding {
  public final EditText etWatermark;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  /**
   * Null until setChangeWatermarkHandler runs; the subclass copies it into both button listeners.
   */
  protected ChangeWatermarkTextDialog.ChangeWatermarkHandler mChangeWatermarkHandler;

  protected DialogChangeWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etWatermark, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWatermark = etWatermark;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setChangeWatermarkHandler(ChangeWatermarkTextDialog.ChangeWatermarkHandler changeWatermarkHandler);
}
