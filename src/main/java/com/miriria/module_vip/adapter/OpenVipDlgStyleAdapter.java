/*
 * Binds each PayWayModel row of the VIP recharge dialog to item_open_vip_dlg_style. Each row shows
 * only its title and a check icon chosen by isCheck: icon_pay_p when checked, icon_pay_n
 * otherwise.
 */
package com.miriria.module_vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.module_vip.R;
import com.yy.base.entity.PayWayModel;

/**
 * VIP充值弹窗adapter
 */
public class OpenVipDlgStyleAdapter extends BaseQuickAdapter<PayWayModel, BaseViewHolder> {

    public OpenVipDlgStyleAdapter() {
        super(R.layout.item_open_vip_dlg_style);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayWayModel item) {
        /*设置文本*/
        helper.setText(R.id.mNameTv, item.getTitle());
        /*设置选中状态*/
        helper.setImageResource(R.id.mCheckIv, item.isCheck() ? R.mipmap.icon_pay_p : R.mipmap.icon_pay_n);
    }
}
