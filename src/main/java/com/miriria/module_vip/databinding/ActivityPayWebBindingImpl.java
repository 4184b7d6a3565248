package com.miriria.module_vip.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.miriria.module_vip.R;

public class ActivityPayWebBindingImpl extends ActivityPayWebBinding {

  public ActivityPayWebBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.mWebView));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
