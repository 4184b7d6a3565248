/*
 * Finds the fragment layout's input and confirm button by id once and, after setLayoutHandler,
 * forwards confirm clicks to the handler.
 */
package com.ja.eoito.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ja.eoito.R;
import com.ja.eoito.fragment.LayoutFragment;

public class FragmentLayoutBindingImpl extends FragmentLayoutBinding {

  public FragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.edt_content), root.findViewById(R.id.tv_confirm));
  }

  @Override
  public void setLayoutHandler(LayoutFragment.LayoutHandler layoutHandler) {
    this.mLayoutHandler = layoutHandler;
    // The listener is attached when the scheduled rebind runs, not here.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    final LayoutFragment.LayoutHandler handler = mLayoutHandler;
    // A null handler gives a null listener, so confirm then does nothing.
    tvConfirm.setOnClickListener(handler == null ? null : v -> handler.onClick(v));
  }
}
