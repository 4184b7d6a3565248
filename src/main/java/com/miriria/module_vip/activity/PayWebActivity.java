/*
 * Shows a payment page in a web view at the URL passed through the router. It waits for a
 * PayResultEvent on the default EventBus and shows the result in a PayResultDialog whose confirm
 * button closes the activity. The activity registers with the bus in onCreate and unregisters in
 * onDestroy, so events reach it only between those calls.
 */
package com.miriria.module_vip.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.module_vip.R;
import com.miriria.module_vip.databinding.ActivityPayWebBinding;
import com.miriria.module_vip.dialog.PayResultDialog;
import com.miriria.module_vip.view.webview.WebViewControl;
import com.yy.base.BaseActivity;
import com.yy.base.event.PayResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/vip/webpay")
public class PayWebActivity extends BaseActivity {
    private ActivityPayWebBinding mBinding;

    /**
     * Filled by ARouter inject from the extra named ROUTER_PARAM_URL; null before that call.
     */
    @Autowired(name = ROUTER_PARAM_URL)
    String url;
    public static final String ROUTER_PARAM_URL = "ROUTER_PARAM_URL";

    private WebViewControl webViewControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_web);
        // Must run before initView, which loads url.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        initView();
    }

    protected void initView() {
        webViewControl = new WebViewControl(this);
        webViewControl.hasInterface(true);

        //不在web本地缓存信息
        webViewControl.saveLocalStorage(false);
        webViewControl.setWebView(mBinding.mWebView);
        webViewControl.loadUrl(url);
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the thread that posted the event.
     */
    @Subscribe
    public void OnPayResultCallback(PayResultEvent event) {
        PayResultDialog payResultDialog = new PayResultDialog(PayWebActivity.this, event.getResultMsg(), new PayResultDialog.OnComfirmClick() {
            @Override
            public void onConfirmClick() {
                finish();
            }
        });
        payResultDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
