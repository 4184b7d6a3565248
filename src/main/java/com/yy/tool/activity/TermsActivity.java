/*
 * Shows the user agreement or the privacy policy on one screen, chosen by the integer "type"
 * intent extra. onCreate inflates the layout through data binding, wires the back arrow to
 * finish(), sets the title and fills the body from AppUtil's ProtocolVo.
 */
package com.yy.tool.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.entity.ProtocolVo;
import com.yy.base.utils.AppUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityTermsBinding;

/**
 * Shows the user agreement or the privacy policy ("type": Constant.TERMS_AGREEMENT / TERMS_PRIVACY)
 * from the stored ProtocolVo.
 */
@Route(path = Constant.TERMS_ACTIVITY)
public class TermsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTermsBinding termsBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        termsBinding.imgBack.setOnClickListener(v -> finish());
        // A missing extra falls back to the agreement, and so does any value other than
        // TERMS_PRIVACY.
        boolean privacy = getIntent().getIntExtra("type", Constant.TERMS_AGREEMENT) == Constant.TERMS_PRIVACY;
        termsBinding.tvTitle.setText(privacy ? "隐私政策" : "用户协议");
        ProtocolVo protocolVo = AppUtil.getProtocolVo();
        // With no ProtocolVo the body keeps whatever the layout holds, and only the title changes.
        if (protocolVo != null) {
            termsBinding.tvContent.setText(privacy ? protocolVo.getSecrecyProtocol() : protocolVo.getUserProtocol());
        }
    }
}
