/*
 * Concrete binding with no views and no variables. The constructor marks it dirty and
 * executeBindings has nothing to do.
 */
package com.yy.tool.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentWaterCameraBindingImpl extends FragmentWaterCameraBinding {

  public FragmentWaterCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // no variables
  }
}
