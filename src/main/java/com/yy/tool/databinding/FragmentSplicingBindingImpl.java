/*
 * Finds the RecyclerView by id. No variables are bound, so executeBindings is empty and the host
 * does all configuration.
 */
package com.yy.tool.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.tool.R;

public class FragmentSplicingBindingImpl extends FragmentSplicingBinding {

  public FragmentSplicingBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.rlv));
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // no variables
  }
}
