/*
 * Finds the edit layout's views by id in the constructor and, after setEditHandler, attaches one
 * listener to both back and save, so EditHandler tells them apart by view id.
 */
package com.ja.eoito.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ja.eoito.R;
import com.ja.eoito.activity.EditActivity;

public class ActivityEditBindingImpl extends ActivityEditBinding {

  public ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Zero local fields: no observable value is watched by this binding.
    super(bindingComponent, root, 0, root.findViewById(R.id.tv_back), root.findViewById(R.id.ly_work),
        root.findViewById(R.id.tv_content), root.findViewById(R.id.tv_save));
  }

  @Override
  public void setEditHandler(EditActivity.EditHandler editHandler) {
    this.mEditHandler = editHandler;
    // requestRebind schedules executeBindings, so the listeners are set later, not during this
    // call.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    final EditActivity.EditHandler handler = mEditHandler;
    // A null handler gives a null listener, which clears both buttons' clicks.
    View.OnClickListener listener = handler == null ? null : v -> handler.onClick(v);
    tvBack.setOnClickListener(listener);
    tvSave.setOnClickListener(listener);
  }
}
