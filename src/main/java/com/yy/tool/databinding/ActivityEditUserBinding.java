/*
 * Base binding for a layout with no bound variables and no id-referenced views; it only hands the
 * root and component to ViewDataBinding.
 */
package com.yy.tool.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditUserBinding extends ViewDataBinding {

  protected ActivityEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
