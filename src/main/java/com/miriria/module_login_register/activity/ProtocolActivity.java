/*
 * Title and body both depend on isUserProtocol, so they always name the same agreement. The body
 * comes from the ProtocolVo in AppUtil or, when that is null, from GetUrlUtils.getProtocol, whose
 * callback calls the same show method.
 */
package com.miriria.module_login_register.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.module_login_register.R;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.entity.ProtocolVo;
import com.yy.base.net.GetUrlUtils;
import com.yy.base.utils.AppUtil;

/**
 * Shows the user agreement (PROTOCOL_TYPE 2) or the privacy agreement (PROTOCOL_TYPE 1) of the
 * stored ProtocolVo, fetching it when none is stored.
 */
@Route(path = Constant.AROUT_PROTOCOL)
public class ProtocolActivity extends BaseActivity {

    private TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        // Must be assigned before show runs, since show writes into it.
        tvContent = findViewById(R.id.tv_content);
        ((TextView) findViewById(R.id.tv_title)).setText(isUserProtocol() ? R.string.app_user_protocol : R.string.app_secrecy_protocol);
        ProtocolVo protocolVo = AppUtil.getProtocolVo();
        if (protocolVo != null) {
            show(protocolVo);
        } else {
            // The method reference lets the fetched ProtocolVo follow the same path as a stored
            // one.
            GetUrlUtils.getProtocol(this::show);
        }
    }

    private boolean isUserProtocol() {
        // A missing extra counts as 2; any other value, such as 1 or 5, picks the privacy
        // agreement.
        return getIntent().getIntExtra("PROTOCOL_TYPE", 2) == 2;
    }

    private void show(ProtocolVo protocolVo) {
        tvContent.setText(isUserProtocol() ? protocolVo.getUserProtocol() : protocolVo.getSecrecyProtocol());
    }
}
