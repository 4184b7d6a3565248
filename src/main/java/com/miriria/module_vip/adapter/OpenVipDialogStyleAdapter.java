/*
 * Binds PayWayModel rows in the open-VIP dialog, giving each row an icon, a tinted background and
 * a matching title color. Rows with payType 0 or 1 use bundled icons and fixed color pairs. Any
 * other row loads its icon from getHomeIcon and takes its background and text color from the two
 * arrays at one shared index.
 */
package com.miriria.module_vip.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.module_vip.R;
import com.yy.base.entity.PayWayModel;

import java.util.Random;

/**
 * 开通vip的style
 */
public class OpenVipDialogStyleAdapter extends BaseQuickAdapter<PayWayModel, BaseViewHolder> {

    /**
     * Both arrays are read at the same index, so entry i of each forms a pair. The index is drawn
     * from randomBgColors.length, so randomTextColors must be at least as long or the lookup
     * throws ArrayIndexOutOfBoundsException.
     */
    private int[] randomTextColors = {Color.parseColor("#ff0071b7"), Color.parseColor("#ff963232"), Color.parseColor("#ff00447f"), Color.parseColor("#ff963232"), Color.parseColor("#ff00997e"), Color.parseColor("#ff963232")};
    private int[] randomBgColors = {Color.parseColor("#ffe6f5ff"), Color.parseColor("#fff8e6e6"), Color.parseColor("#ffdbedff"), Color.parseColor("#fff8e6e9"), Color.parseColor("#ffe6f8f5"), Color.parseColor("#fffff2e6")};

    public OpenVipDialogStyleAdapter() {
        super(R.layout.item_open_vip_style);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayWayModel item) {
        /*设置icon 判断是支付方式还是活动*/
        if (item.getPayType() == 0) {
            // The background is the text color with alpha 0x1a, which is 26 of 255 or about 10%
            // opacity, so it shows as a light tint of the same hue.
            helper.setImageResource(R.id.mIconIv, R.mipmap.icon_pay_ali)
                    .setBackgroundColor(R.id.mContentLy, Color.parseColor("#1a1298ed"))
                    .setTextColor(R.id.mNameTv, Color.parseColor("#ff1298ed"));
        } else if (item.getPayType() == 1) {
            helper.setImageResource(R.id.mIconIv, R.mipmap.icon_pay_wechat)
                    .setBackgroundColor(R.id.mContentLy, Color.parseColor("#1a07bb61"))
                    .setTextColor(R.id.mNameTv, Color.parseColor("#ff07bb61"));
        } else {
            // Any of the color pairs can be picked. A new pick is made each time a row is bound, so
            // a row's color can change when it is recycled.
            Random rand = new Random();
            // nextInt(6) gives 0 to 5; index 2, for example, pairs background #ffdbedff with text
            // #ff00447f.
            int index = rand.nextInt(randomBgColors.length);
            Glide.with(mContext).load(item.getHomeIcon()).into((ImageView) helper.getView(R.id.mIconIv));
            helper.setBackgroundColor(R.id.mContentLy, randomBgColors[index])
                    .setTextColor(R.id.mNameTv, randomTextColors[index]);
        }
        /*设置文本*/
        helper.setText(R.id.mNameTv, item.getTitle());
    }
}
