/*
 * Finds the three TextViews by id. Because there are no variables, executeBindings is empty and
 * all content comes from the hosting activity.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.yy.tool.R;

public class ActivityTermsBindingImpl extends ActivityTermsBinding {

  public ActivityTermsBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.img_back),
        (TextView) root.findViewById(R.id.tv_content),
        (TextView) root.findViewById(R.id.tv_title));
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // no variables
  }
}
