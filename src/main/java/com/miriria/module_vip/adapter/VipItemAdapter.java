/*
 * Binds each VIP level to a row with its title, description and price, and gives the checked level
 * a different background.
 */
package com.miriria.module_vip.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.module_vip.R;
import com.miriria.module_vip.model.VipItemVo;

import java.text.DecimalFormat;

/**
 * VIP价格档次
 */
public class VipItemAdapter extends BaseQuickAdapter<VipItemVo, BaseViewHolder> {

    public VipItemAdapter() {
        super(R.layout.item_vip_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipItemVo item) {
        // The price uses the pattern 0.##, so 30.0 shows as ¥30 and 19.9 as ¥19.9; at most two
        // decimals are kept.
        helper.setText(R.id.mTitleTv, item.getTitle())
                .setText(R.id.mPriceTv, "¥" + new DecimalFormat("0.##").format(item.getPrice()))
                .setText(R.id.mContentTv, item.getDesc())
                /*选中的档次用浅金色底*/
                .setBackgroundColor(R.id.mContentLy, item.isCheck() ? Color.parseColor("#fffff2d6") : Color.parseColor("#fff5f5f5"));
    }
}
