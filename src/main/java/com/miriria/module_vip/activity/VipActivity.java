/*
 * Lets the user choose a VIP level and a pay way, places the order and hands it to payment. Levels
 * load through VipItemPresenter into itemAdapter, and pay ways are copied from the app config in
 * initView; once a list is filled it has exactly one checked row. pay() checks both choices, shows
 * a progress dialog and may submit the phone number first, then payOrder() places the order.
 * requestSuccess opens the web pay page or the WeChat SDK, and each onResume reloads the user so
 * the VIP state line follows the server.
 */
package com.miriria.module_vip.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.module_vip.R;
import com.miriria.module_vip.adapter.ActivityStyleAdapter;
import com.miriria.module_vip.adapter.VipItemAdapter;
import com.miriria.module_vip.model.PayOrderVo;
import com.miriria.module_vip.model.VipItemResponse;
import com.miriria.module_vip.model.VipItemVo;
import com.miriria.module_vip.mvp.getUser.GetUserPresenter;
import com.miriria.module_vip.mvp.getUser.GetUserViews;
import com.miriria.module_vip.mvp.payOrder.PayOrderPresenter;
import com.miriria.module_vip.mvp.payOrder.PayOrderViews;
import com.miriria.module_vip.mvp.phone.PhonePresenter;
import com.miriria.module_vip.mvp.phone.PhoneViews;
import com.miriria.module_vip.mvp.vipItem.VipItemPresenter;
import com.miriria.module_vip.mvp.vipItem.VipItemViews;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yy.base.BaseActivity;
import com.yy.base.entity.ConfigVo;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.PayWayModel;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.entity.UserVo;
import com.yy.base.entity.WeChatPayModel;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GG_TimeUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.StringUtil;

/**
 * 开通会员：档次来自VipItemPresenter，支付方式来自配置的payTypeModels，下单后微信走SDK，其它方式打开H5支付页
 */
@Route(path = "/vip/vip")
public class VipActivity extends BaseActivity implements VipItemViews, PayOrderViews, GetUserViews, PhoneViews {

    /** 订单的type：购买会员 */
    private static final int ORDER_TYPE_VIP = 1;
    /**
     * Compared with the payType handed back to requestSuccess; only this value sends an order that
     * has no payUrl to the WeChat SDK.
     */
    private static final int PAY_TYPE_WECHAT = 1;

    private TextView mVipStateTv;
    private EditText mPhoneEt;
    private VipItemAdapter itemAdapter;
    private ActivityStyleAdapter payWayAdapter;

    /**
     * Each presenter is built in onCreate with this activity as its view and answers through the
     * matching callback below.
     */
    private VipItemPresenter vipItemPresenter;
    private PayOrderPresenter payOrderPresenter;
    private GetUserPresenter getUserPresenter;
    private PhonePresenter phonePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        // The presenters are built before initView and before the first onResume, which calls
        // getUserPresenter at once.
        vipItemPresenter = new VipItemPresenter(this);
        payOrderPresenter = new PayOrderPresenter(this);
        getUserPresenter = new GetUserPresenter(this);
        phonePresenter = new PhonePresenter(this);
        initView();
        // The level list stays empty until getItemSuccess fills it, and until then pay() stops at
        // the level check.
        vipItemPresenter.getVipItem();
    }

    private void initView() {
        mVipStateTv = findViewById(R.id.mVipStateTv);
        mPhoneEt = findViewById(R.id.mPhoneEt);
        findViewById(R.id.mBackTv).setOnClickListener(v -> finish());
        findViewById(R.id.mPayTv).setOnClickListener(v -> pay());

        itemAdapter = new VipItemAdapter();
        RecyclerView itemRv = findViewById(R.id.mItemRv);
        itemRv.setLayoutManager(new LinearLayoutManager(this));
        itemRv.setAdapter(itemAdapter);
        // Single choice: every row is rewritten, so clicking row 2 of three leaves the flags
        // false, false, true, and the full redraw clears the old highlight.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < itemAdapter.getData().size(); i++) {
                itemAdapter.getData().get(i).setCheck(i == position);
            }
            itemAdapter.notifyDataSetChanged();
        });

        payWayAdapter = new ActivityStyleAdapter();
        RecyclerView payWayRv = findViewById(R.id.mPayWayRv);
        payWayRv.setLayoutManager(new LinearLayoutManager(this));
        payWayRv.setAdapter(payWayAdapter);
        // Pay ways are read once here; a missing config or list leaves the adapter empty, and
        // pay() then asks for a pay way.
        ConfigVo configVo = AppUtil.config().getConfigVo();
        if (configVo != null && configVo.getPayTypeModels() != null) {
            payWayAdapter.getData().addAll(configVo.getPayTypeModels());
        }
        // The first pay way starts checked, so tapping pay at once passes the pay way check
        // whenever any pay way exists.
        if (!payWayAdapter.getData().isEmpty()) {
            payWayAdapter.getData().get(0).setCheck(true);
        }
        payWayAdapter.notifyDataSetChanged();
        payWayAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < payWayAdapter.getData().size(); i++) {
                payWayAdapter.getData().get(i).setCheck(i == position);
            }
            payWayAdapter.notifyDataSetChanged();
        });
        // Draws the cached state at once; getUserSuccess redraws it when the server answers.
        showVipState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example back from the pay page, so a finished
        // payment shows in the VIP state; the user's own id fills both arguments.
        long userId = AppUtil.getLoginResponse().getUserVo().getUserId();
        getUserPresenter.getUser(userId, userId);
    }

    private void showVipState() {
        UserVo user = AppUtil.getLoginResponse().getUserVo();
        // A vip value of 0 shows 未开通; any other value shows the end time as yyyy-MM-dd followed by
        // 到期.
        mVipStateTv.setText(user.getVip() == 0 ? "未开通" : GG_TimeUtil.longToString(user.getVipEndTime(), "yyyy-MM-dd") + "到期");
    }

    /**
     * Returns the first checked level, or null when the list is empty, which is the case pay()
     * guards against.
     */
    private VipItemVo checkedItem() {
        for (VipItemVo item : itemAdapter.getData()) {
            if (item.isCheck()) {
                return item;
            }
        }
        return null;
    }

    private PayWayModel checkedPayWay() {
        for (PayWayModel model : payWayAdapter.getData()) {
            if (model.isCheck()) {
                return model;
            }
        }
        return null;
    }

    private void pay() {
        if (checkedItem() == null) {
            showToast("请选择会员套餐");
            return;
        }
        if (checkedPayWay() == null) {
            showToast("请选择支付方式");
            return;
        }
        // Closed again in requestSuccess, requestFailed or inputPhoneFailed, whichever ends this
        // attempt.
        showProgressDlg();
        String phone = mPhoneEt.getText().toString().trim();
        // 填了手机号时先提交手机号，再下单
        if (StringUtil.isBlank(phone)) {
            payOrder();
        } else {
            // The order waits for inputPhoneSuccess, which calls payOrder; inputPhoneFailed ends
            // the attempt with no order.
            phonePresenter.inputPhone(AppUtil.getLoginResponse().getUserVo().getUserId(), phone);
        }
    }

    /**
     * Reads both selections again when called and uses them without a null check, so it must only
     * run after pay() has found both.
     */
    private void payOrder() {
        payOrderPresenter.payOrder(AppUtil.getLoginResponse().getUserVo().getUserId(),
                checkedPayWay().getPayType(), checkedItem().getItemId(), ORDER_TYPE_VIP);
    }

    @Override
    public void getItemSuccess(VipItemResponse content) {
        // Clearing first makes a repeated load replace the levels; null content or a null list
        // leaves the list empty.
        itemAdapter.getData().clear();
        if (content != null && content.getVipItemVos() != null) {
            itemAdapter.getData().addAll(content.getVipItemVos());
        }
        if (!itemAdapter.getData().isEmpty()) {
            // Preselects the first level, which replaces any choice made before a reload.
            itemAdapter.getData().get(0).setCheck(true);
        }
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void getItemFailed(String message) {
        showToast(message);
    }

    @Override
    public void requestSuccess(NetWordResult netWordResult, int payType) {
        dissmissProgressDlg();
        // 带支付页地址的是H5订单；否则微信走SDK
        PayOrderVo order = GsonUtil.GsonToBean(netWordResult.getData(), PayOrderVo.class);
        if (order != null && !StringUtil.isBlank(order.getPayUrl())) {
            // A non-blank payUrl wins whatever pay type was chosen and goes to the /vip/webpay
            // route under PayWebActivity.ROUTER_PARAM_URL.
            ARouter.getInstance().build("/vip/webpay")
                    .withString(PayWebActivity.ROUTER_PARAM_URL, order.getPayUrl())
                    .navigation(this);
        } else if (payType == PAY_TYPE_WECHAT) {
            // The same data is parsed a second time, now as the WeChat pay model.
            WeChatPayModel model = GsonUtil.GsonToBean(netWordResult.getData(), WeChatPayModel.class);
            IWXAPI api = WXAPIFactory.createWXAPI(this, AppUtil.config().getConfigVo().getWechatAppId());
            if (!api.isWXAppInstalled()) {
                showToast("请先安装微信");
            } else if (model == null || model.getWeprepay() == null || !api.sendReq(model.getWeprepay())) {
                showToast("下单失败，请重试");
            }
        } else {
            // No payUrl and not WeChat: this screen has no other way to pay, so it shows the retry
            // toast.
            showToast("下单失败，请重试");
        }
    }

    @Override
    public void requestFailed(String message) {
        dissmissProgressDlg();
        showToast(message);
    }

    @Override
    public void getUserSuccess(UserDetailResponse item) {
        // A null reply or a null user leaves the cached state as it is.
        if (item == null || item.getUserVo() == null) {
            return;
        }
        // 只跟随会员状态，其余资料以本地登录信息为准
        LoginResponse response = AppUtil.getLoginResponse();
        response.getUserVo().setVip(item.getUserVo().getVip());
        response.getUserVo().setVipEndTime(item.getUserVo().getVipEndTime());
        // Saved first so the new VIP fields persist, then showVipState reads them back.
        AppUtil.saveLoginResponse(response);
        showVipState();
    }

    /**
     * A failed refresh is ignored, and the cached VIP state stays on screen.
     */
    @Override
    public void getUserFailed(String message) {
    }

    @Override
    public void onMessageShow(String msg) {
        showToast(msg);
    }

    @Override
    public void inputPhoneSuccess() {
        payOrder();
    }

    @Override
    public void inputPhoneFailed() {
        // The progress dialog from pay() is closed here because no order follows.
        dissmissProgressDlg();
        showToast("手机号提交失败，请重试");
    }
}
