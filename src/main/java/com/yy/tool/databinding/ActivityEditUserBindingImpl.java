/*
 * Concrete binding with no observed fields. The constructor marks everything dirty, and
 * executeBindings has nothing to apply.
 */
package com.yy.tool.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityEditUserBindingImpl extends ActivityEditUserBinding {

  public ActivityEditUserBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // no variables
  }
}
