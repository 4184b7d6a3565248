/*
 * Holds the login screen's phone and code inputs, the agreement text, the get-code and login
 * controls, and the handler slot. The subclass binds only get-code and login to the handler.
 * tvAgreement has no listener from the binding, so the host must wire it directly.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.yy.tool.activity.LoginActivity;

public abstract class TlActivityLoginBinding extends ViewDataBinding {
  public final EditText etCode;

  public final EditText etPhone;

  public final TextView tvAgreement;

  public final TextView tvGetCode;

  public final TextView tvLogin;

  /**
   * Null until setLoginHandler runs; executeBindings reads it once per pass.
   */
  protected LoginActivity.LoginHandler mLoginHandler;

  protected TlActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, EditText etPhone, TextView tvAgreement, TextView tvGetCode, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvAgreement = tvAgreement;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
  }

  public abstract void setLoginHandler(LoginActivity.LoginHandler loginHandler);
}
