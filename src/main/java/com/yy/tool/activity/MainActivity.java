/*
 * Launcher. start either loads the config at once when a fixed server address is set, or first
 * checks two candidate addresses. After the config is saved, the protocol is fetched. A stored
 * login that has both user and token then goes through auto login to home; otherwise the login
 * screen opens. Every failure along the chain calls showRetry, and a tap on the status text runs
 * start again.
 */
package com.yy.tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.module_login_register.mvp.autoLogin.AutoLoginPresenter;
import com.miriria.module_login_register.mvp.autoLogin.AutoLoginViews;
import com.yy.base.BaseUrlActivity;
import com.yy.base.Constant;
import com.yy.base.entity.ConfigResponse;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.ProtocolVo;
import com.yy.base.mvp.config.ConfigPresenter;
import com.yy.base.mvp.config.ConfigView;
import com.yy.base.net.GetUrlUtils;
import com.yy.base.utils.AppUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityMainBinding;

/**
 * Launcher: finds the server address, loads the config and the protocol text, then opens home
 * through auto login when a login is stored, else the login screen.
 */
public class MainActivity extends BaseUrlActivity implements ConfigView, AutoLoginViews {

    private ActivityMainBinding mainBinding;
    /**
     * Set only by showRetry and reset by start. A tap while loading is ignored, so no second chain
     * can begin.
     */
    private boolean failed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainBinding.setMainHandler(new MainHandler());
        start();
    }

    private void start() {
        failed = false;
        mainBinding.tvStatus.setText(R.string.app_loading);
        // A non-empty fixed address skips the address check completely.
        if (!TextUtils.isEmpty(Constant.PROXY_SERVER_URL)) {
            new ConfigPresenter(this).getConfigData();
            return;
        }
        // The address check answers on a background thread.
        checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, new RequestListener() {
            @Override
            public void success(String baseurl) {
                // Both answers switch back to the UI thread, because the next steps create the
                // presenter and change the status view.
                runOnUiThread(() -> new ConfigPresenter(MainActivity.this).getConfigData());
            }

            @Override
            public void fail() {
                runOnUiThread(() -> showRetry());
            }
        });
    }

    @Override
    public void getDataSuccess(ConfigResponse configResponse) {
        AppUtil.saveConfigResponse(configResponse);
        GetUrlUtils.getProtocol(new GetUrlUtils.GetprotocolListener() {
            @Override
            public void success(ProtocolVo vo) {
                LoginResponse login = AppUtil.getLoginResponse();
                // Both the user and the token must be present. After SettingActivity saves an
                // empty LoginResponse on logout, both are null and this branch opens the login
                // screen.
                if (login.getUserVo() != null && login.getUserTokenVo() != null) {
                    new AutoLoginPresenter(MainActivity.this).autoLogin(login.getUserVo().getUserId());
                } else {
                    goLogin();
                }
            }

            @Override
            public void fail() {
                // A failed protocol fetch also ends in the retry state, even though the config was
                // already saved.
                showRetry();
            }
        });
    }

    @Override
    public void getDataFailed(String msg) {
        showToast(msg);
        showRetry();
    }

    private void showRetry() {
        failed = true;
        mainBinding.tvStatus.setText(R.string.app_retry);
    }

    @Override
    public void loginSuccess(LoginResponse loginResponse) {
        AppUtil.saveLoginResponse(loginResponse);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void loginFailed(String msg) {
        showToast(msg);
        // A failed auto login shows the server message and then falls back to manual login.
        goLogin();
    }

    private void goLogin() {
        ARouter.getInstance().build(Constant.AROUTER_LOGIN).navigation(this);
        // The launcher finishes after handing off, so it is not kept on the back stack.
        finish();
    }

    @Override
    public void onMessageShow(String msg) {
        showToast(msg);
    }

    public class MainHandler {
        public void onClick(View view) {
            if (view.getId() == R.id.tv_status && failed) {
                start();
            }
        }
    }
}
