/*
 * Settings screen. Each row tap routes to a target: feedback opens FeedbackActivity's route, and
 * agreement and privacy open the same terms route with different "type" values. Account
 * cancellation goes through CancellationDlg, then the presenter with a progress dialog. A
 * successful cancellation ends in the same logout as the log-out button. A failed one hides the
 * progress dialog and shows the message, leaving the user here.
 */
package com.yy.tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.entity.LoginResponse;
import com.yy.base.im.MyTIMManager;
import com.yy.base.mvp.cancellation.CancellationPresenter;
import com.yy.base.mvp.cancellation.CancellationViews;
import com.yy.base.utils.AppUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivitySettingBinding;
import com.yy.tool.dialog.CancellationDlg;

/**
 * Settings: feedback, the two terms texts, account cancellation and log out.
 */
@Route(path = Constant.SETTING_ACTIVITY)
public class SettingActivity extends BaseActivity implements CancellationViews {
    private CancellationPresenter cancellationPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingBinding settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        settingBinding.setSettingHandler(new SettingHandler());
        cancellationPresenter = new CancellationPresenter(this);
    }

    public class SettingHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.rl_feedback:
                    ARouter.getInstance().build(Constant.FEED_BACK_ACTIVITY).navigation(SettingActivity.this);
                    break;
                case R.id.rl_agreement:
                    ARouter.getInstance().build(Constant.TERMS_ACTIVITY)
                            .withInt("type", Constant.TERMS_AGREEMENT).navigation(SettingActivity.this);
                    break;
                case R.id.rl_privacy:
                    ARouter.getInstance().build(Constant.TERMS_ACTIVITY)
                            .withInt("type", Constant.TERMS_PRIVACY).navigation(SettingActivity.this);
                    break;
                case R.id.rl_cancellation:
                    // The callback handed to CancellationDlg shows the progress dialog before
                    // calling the presenter.
                    new CancellationDlg(SettingActivity.this, () -> {
                        showProgressDlg();
                        cancellationPresenter.cancellation();
                    }).show();
                    break;
                case R.id.tv_logout:
                    logout();
                    break;
            }
        }
    }

    /**
     * Leaves IM, forgets the stored login and opens the login screen on a new task.
     */
    private void logout() {
        MyTIMManager.getInstance().IMLogout();
        // An empty LoginResponse has no user and no token, so on the next launch MainActivity
        // skips auto login and opens the login screen.
        AppUtil.saveLoginResponse(new LoginResponse());
        ARouter.getInstance().build(Constant.AROUTER_LOGIN)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(this);
        finish();
    }

    @Override
    public void onCancellation() {
        dissmissProgressDlg();
        logout();
    }

    @Override
    public void onMessageShow(String msg) {
        // The progress dialog is hidden on failure so that the screen responds to taps again.
        dissmissProgressDlg();
        showCustomToast(msg);
    }
}
