/*
 * Data binding class for the web pay layout; it exposes the layout's WebView as mWebView, set once
 * in the constructor.
 */
package com.miriria.module_vip.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayWebBinding extends ViewDataBinding {
  public final WebView mWebView;

  protected ActivityPayWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebView = mWebView;
  }
}
