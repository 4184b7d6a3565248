/*
 * Two independent buttons drive it: get code sends the trimmed phone to NetWorkRequest.codeGet and
 * only toasts the outcome, while confirm passes phone and trimmed code to
 * PhoneUpdatePresenter.updatePhone. The presenter answers through PhoneUpdateView: success toasts
 * and closes, failure toasts and stays. The phone is read from the field at each click, so a
 * number changed after asking for a code is the one confirmed.
 */
package com.miriria.module_login_register.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.network.NetWorkRequest;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.phoneUpdate.PhoneUpdatePresenter;
import com.yy.base.mvp.phoneUpdate.PhoneUpdateView;
import com.yy.base.net.NetWorkCallBack;

/**
 * Opened by NetWorkCallBack when the server answers 200000: the user verifies the phone with an
 * SMS code.
 */
@Route(path = Constant.AROUTER_LOGIN_VERIFY_PHONE)
public class VerifyPhoneActivity extends BaseActivity implements PhoneUpdateView {

    /**
     * Kept as fields so phone() and the confirm lambda can read them after onCreate.
     */
    private EditText etPhone;
    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        // Final local so the confirm lambda can use it; the activity receives its callbacks.
        final PhoneUpdatePresenter phoneUpdatePresenter = new PhoneUpdatePresenter(this);
        // The request result is only shown; nothing here stores the code or disables the button.
        findViewById(R.id.tv_get_code).setOnClickListener(v -> NetWorkRequest.codeGet(phone(), new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                showToast(getString(R.string.app_code_sent));
            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                showToast(error);
            }
        })));
        // Both values are trimmed before sending.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> phoneUpdatePresenter.updatePhone(phone(), etCode.getText().toString().trim()));
    }

    private String phone() {
        // Trimming drops surrounding spaces: " 138 " becomes "138".
        return etPhone.getText().toString().trim();
    }

    @Override
    public void updateSuccess() {
        showToast(getString(R.string.app_verify_success));
        // Closing returns to the screen under this one.
        finish();
    }

    @Override
    public void updateFail(String error) {
        // The screen stays open so the user can retry.
        showToast(error);
    }

    @Override
    public void onMessageShow(String msg) {
        showToast(msg);
    }
}
