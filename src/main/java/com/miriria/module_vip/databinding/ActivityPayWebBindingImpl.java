/*
 * Finds mWebView in the root by id and passes it up; the layout binds no variables, so
 * executeBindings does nothing.
 */
package com.miriria.module_vip.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.miriria.module_vip.R;

public class ActivityPayWebBindingImpl extends ActivityPayWebBinding {

  public ActivityPayWebBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.mWebView));
  }

  @Override
  protected void executeBindings() {
  }
}
