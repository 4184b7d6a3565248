/*
 * Binds PayWayModel rows for a list of payment methods and activities. Each row gets an icon, the
 * title and a checked or unchecked mark from isCheck. A divider shows on every row except the one
 * whose adapter position equals getItemCount() - 1; with 3 rows, position 2 hides it.
 */
package com.miriria.module_vip.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.module_vip.R;
import com.yy.base.entity.PayWayModel;

/**
 * 活动列表
 */
public class ActivityStyleAdapter extends BaseQuickAdapter<PayWayModel, BaseViewHolder> {
    public ActivityStyleAdapter() {
        super(R.layout.item_activity_style);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayWayModel item) {
        /*设置icon 判断是支付方式还是活动*/
        if (item.getPayType() == 0) {
            // payType 0 and 1 use bundled icons, while any other value is treated as an activity
            // whose icon is loaded from getHomeIcon with Glide.
            helper.setImageResource(R.id.mIconIv, R.mipmap.ali_pay);
        } else if (item.getPayType() == 1) {
            helper.setImageResource(R.id.mIconIv, R.mipmap.wechat_pay);
        } else {
            Glide.with(mContext).load(item.getHomeIcon()).into((ImageView) helper.getView(R.id.mIconIv));
        }
        /*设置文本*/
        helper.setText(R.id.mNameTv, item.getTitle());
        /*设置选中状态*/
        helper.setImageResource(R.id.mCheckIv, item.isCheck() ? R.mipmap.icon_pay_p : R.mipmap.icon_pay_n);

        /*设置分割线*/
        helper.setVisible(R.id.mDividerView, helper.getAdapterPosition() != getItemCount() - 1);
    }
}
