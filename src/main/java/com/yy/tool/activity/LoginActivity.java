/*
 * SMS login screen. getCode and login both require an 11-character phone; login also requires a
 * non-empty code, and then the presenter answers through UserLoginView. On success the response is
 * saved and home opens. On failure a toast is shown. An unregistered phone opens the sex page for
 * a result and carries the phone and code with it. When a stored ProtocolVo exists, its tip is
 * shown with tappable links, and on first start a protocol overlay is added on top of the screen.
 */
package com.yy.tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.module_login_register.mvp.userLogin.UserLoginPresenter;
import com.miriria.module_login_register.mvp.userLogin.UserLoginView;
import com.miriria.module_login_register.network.NetWorkRequest;
import com.miriria.module_login_register.tools.ContentParse;
import com.miriria.module_login_register.view.TextDialog;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.ProtocolVo;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.utils.AppUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.TlActivityLoginBinding;

/**
 * SMS login: a code is sent to the phone, the phone and code log in; an unregistered phone goes to
 * the sex page first.
 */
@Route(path = Constant.AROUTER_LOGIN)
public class LoginActivity extends BaseActivity implements UserLoginView {

    /**
     * Request code that onActivityResult uses to recognise the answer from the sex page.
     */
    private static final int REQUEST_SEX = 1;

    private TlActivityLoginBinding loginBinding;
    private UserLoginPresenter userLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding = DataBindingUtil.setContentView(this, R.layout.tl_activity_login);
        loginBinding.setLoginHandler(new LoginHandler());
        userLoginPresenter = new UserLoginPresenter(this);
        ProtocolVo protocolVo = AppUtil.getProtocolVo();
        if (protocolVo != null) {
            loginBinding.tvAgreement.setText(ContentParse.getRichText(this, protocolVo.getUserAuthTip()));
            // LinkMovementMethod makes the link spans in the rich text respond to taps.
            loginBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            // The first-start flag is cleared only by the agree tap, so the overlay comes back on
            // each start until the user agrees.
            if (AppUtil.isFirst()) {
                showAgreement(protocolVo);
            }
        }
    }

    /**
     * The first start shows the protocol guide over the screen until it is agreed to.
     */
    private void showAgreement(ProtocolVo protocolVo) {
        // The overlay is a view added to the layout root, not a separate window, so the root
        // layout must be a ViewGroup.
        final ViewGroup root = (ViewGroup) loginBinding.getRoot();
        final TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle(protocolVo.getPactTipTitle());
        textDialog.contentTv.setText(ContentParse.getRichText(this, protocolVo.getUserAuthTip()));
        textDialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // An empty button title keeps TextDialog's own agree label.
        if (!TextUtils.isEmpty(protocolVo.getAgreeButtonTitle())) {
            textDialog.agreeTv.setText(protocolVo.getAgreeButtonTitle());
        }
        textDialog.agreeTv.setOnClickListener(v -> {
            AppUtil.setFirst(false);
            root.removeView(textDialog);
        });
        root.addView(textDialog);
    }

    /**
     * The field is read fresh on each call, so unRegistered passes whatever is in the inputs at
     * that moment.
     */
    private String phone() {
        return loginBinding.etPhone.getText().toString().trim();
    }

    private String code() {
        return loginBinding.etCode.getText().toString().trim();
    }

    private void getCode() {
        // Only the length is checked. "13800138000" (11 characters) passes and a 10-character
        // entry shows app_phone_empty.
        if (phone().length() != 11) {
            showToast(getString(R.string.app_phone_empty));
            return;
        }
        // Both outcomes only show a toast, and nothing stops repeated taps.
        NetWorkRequest.codeGet(phone(), new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                showToast(getString(R.string.app_code_sent));
            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                showToast(error);
            }
        }));
    }

    private void login() {
        // The checks run in order: phone first, then code. Only the first failing check shows its
        // toast.
        if (phone().length() != 11) {
            showToast(getString(R.string.app_phone_empty));
        } else if (code().isEmpty()) {
            showToast(getString(R.string.app_code_empty));
        } else {
            userLoginPresenter.userLoginMsg(phone(), code());
        }
    }

    @Override
    public void loginSuccess(LoginResponse loginResponse) {
        // The response is saved before home opens, because HomeActivity reads the switch settings
        // from AppUtil.getLoginResponse in its onCreate.
        AppUtil.saveLoginResponse(loginResponse);
        goHome();
    }

    @Override
    public void loginFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void unRegistered() {
        // The phone and code travel as the "phone" and "code" extras. navigation with REQUEST_SEX
        // makes the sex page's result come back to onActivityResult.
        ARouter.getInstance().build(Constant.AROUTER_SEX)
                .withString("phone", phone())
                .withString("code", code())
                .navigation(this, REQUEST_SEX);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sex page has registered and saved the login.
        if (requestCode == REQUEST_SEX && resultCode == RESULT_OK) {
            // Any other request or result code leaves the user on the login screen.
            goHome();
        }
    }

    private void goHome() {
        startActivity(new Intent(this, HomeActivity.class));
        // The login screen is finished so that pressing back from home does not return to it.
        finish();
    }

    @Override
    public void onMessageShow(String msg) {
        showToast(msg);
    }

    public class LoginHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_get_code) {
                getCode();
            } else if (id == R.id.tv_login) {
                login();
            }
        }
    }
}
