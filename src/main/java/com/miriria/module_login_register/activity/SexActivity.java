/*
 * Confirm sends the phone and code extras from the caller and the chosen sex to RegisterPresenter,
 * which answers through the RegisterView callbacks. Success stores the LoginResponse, then sets
 * the result and closes; failure only shows the message, so the user can try again.
 */
package com.miriria.module_login_register.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.mvp.register.RegisterPresenter;
import com.miriria.module_login_register.mvp.register.RegisterView;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.entity.LoginResponse;
import com.yy.base.utils.AppUtil;

/**
 * Registers an unregistered phone with the chosen sex (1 male, 2 female). The login screen that
 * started it opens home on RESULT_OK.
 */
@Route(path = Constant.AROUTER_SEX)
public class SexActivity extends BaseActivity implements RegisterView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sex);
        final RadioGroup rgSex = findViewById(R.id.rg_sex);
        // Final local so the click lambda can use it; the activity is the presenter's view.
        final RegisterPresenter registerPresenter = new RegisterPresenter(this);
        // The extras are read at each click; each is null if the caller did not pass it.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> registerPresenter.userRegMsg(
                getIntent().getStringExtra("phone"),
                getIntent().getStringExtra("code"),
                rgSex.getCheckedRadioButtonId() == R.id.rb_female ? 2 : 1));
    }

    @Override
    public void registerSucc(LoginResponse loginResponse) {
        // Stored before setResult so the caller finds the login saved once it sees RESULT_OK.
        AppUtil.saveLoginResponse(loginResponse);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void registerFailed(String msg) {
        // The screen stays open, so confirm can be tapped again.
        showToast(msg);
    }

    @Override
    public void onMessageShow(String msg) {
        showToast(msg);
    }
}
