/*
 * Holds the text input and confirm button of the fragment layout together with the LayoutHandler
 * the fragment sets; the subclass binds only the confirm button.
 */
package com.ja.eoito.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ja.eoito.fragment.LayoutFragment;

public abstract class FragmentLayoutBinding extends ViewDataBinding {
  /**
   * Text input; no listener is bound to it here.
   */
  public final EditText edtContent;

  public final TextView tvConfirm;

  /**
   * Null until setLayoutHandler is called.
   */
  protected LayoutFragment.LayoutHandler mLayoutHandler;

  protected FragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtContent, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setLayoutHandler(LayoutFragment.LayoutHandler layoutHandler);
}
