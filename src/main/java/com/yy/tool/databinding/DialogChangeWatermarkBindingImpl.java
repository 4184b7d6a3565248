/*
 * Finds the input and both buttons by id. Setting a handler schedules a rebind, and
 * executeBindings then gives cancel and confirm one listener that calls the handler's onClick.
 * That onClick tells them apart by view id.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.yy.tool.R;
import com.yy.tool.dialog.ChangeWatermarkTextDialog;

public class DialogChangeWatermarkBindingImpl extends DialogChangeWatermarkBinding {

  public DialogChangeWatermarkBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (EditText) root.findViewById(R.id.et_watermark),
        (TextView) root.findViewById(R.id.tv_cancel),
        (TextView) root.findViewById(R.id.tv_confirm));
    invalidateAll();
  }

  @Override
  public void setChangeWatermarkHandler(ChangeWatermarkTextDialog.ChangeWatermarkHandler changeWatermarkHandler) {
    this.mChangeWatermarkHandler = changeWatermarkHandler;
    // The listeners are not attached here; they arrive when the scheduled binding pass runs
    // executeBindings.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // android:onClick="@{changeWatermarkHandler::onClick}"
    final ChangeWatermarkTextDialog.ChangeWatermarkHandler changeWatermarkHandler = mChangeWatermarkHandler;
    // A null handler clears both button listeners; otherwise both share one method reference.
    View.OnClickListener listener = changeWatermarkHandler == null ? null : changeWatermarkHandler::onClick;
    tvCancel.setOnClickListener(listener);
    tvConfirm.setOnClickListener(listener);
  }
}
