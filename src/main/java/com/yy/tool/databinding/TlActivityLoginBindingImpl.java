/*
 * Finds five views by id under the root. A setLoginHandler call schedules a rebind, and
 * executeBindings then routes taps on get-code and login to one listener. That listener calls the
 * handler's onClick, and the handler must tell the two apart by view id.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.yy.tool.R;
import com.yy.tool.activity.LoginActivity;

public class TlActivityLoginBindingImpl extends TlActivityLoginBinding {

  public TlActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (EditText) root.findViewById(R.id.et_code),
        (EditText) root.findViewById(R.id.et_phone),
        (TextView) root.findViewById(R.id.tv_agreement),
        (TextView) root.findViewById(R.id.tv_get_code),
        (TextView) root.findViewById(R.id.tv_login));
    invalidateAll();
  }

  @Override
  public void setLoginHandler(LoginActivity.LoginHandler loginHandler) {
    this.mLoginHandler = loginHandler;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // android:onClick="@{loginHandler::onClick}" on get code and login
    final LoginActivity.LoginHandler handler = mLoginHandler;
    // A null handler clears both listeners. Otherwise the lambda captures the final local, so it
    // keeps the handler that was set when the bindings ran.
    View.OnClickListener listener = handler == null ? null : v -> handler.onClick(v);
    tvGetCode.setOnClickListener(listener);
    tvLogin.setOnClickListener(listener);
  }
}
