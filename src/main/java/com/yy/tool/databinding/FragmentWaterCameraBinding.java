/*
 * Base binding for a layout that exposes no id-referenced views and no variables; only the root is
 * available.
 */
package com.yy.tool.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWaterCameraBinding extends ViewDataBinding {

  protected FragmentWaterCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
