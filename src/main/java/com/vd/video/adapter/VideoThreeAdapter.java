/*
 * Staggered list adapter. Each VideoListResponse gets its image and title through convert().
 * Before the base binding runs, onBindViewHolder sets each row's height from its position, so rows
 * follow a repeating pattern of 180 and 240 dp.
 */
package com.vd.video.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vd.video.R;
import com.vd.video.model.VideoListResponse;
import com.vd.video.utils.GlideUtil;
import com.vd.video.utils.SizeUtil;

import java.util.List;

public class VideoThreeAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {

    /**
     * Used only to convert dp to pixels in onBindViewHolder.
     */
    private Context context;

    public VideoThreeAdapter(Context context, int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListResponse item) {
        GlideUtil.setImage(helper.getView(R.id.img), item.getVideoVo().getImageUrl(), false);
        helper.setText(R.id.title, item.getVideoVo().getTitle());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // item heights repeat in a short/tall/tall/short pattern
        int height = 0;
        // Example: positions 0 to 7 get 180, 240, 240, 180, 180, 240, 240, 180 dp, so the pattern
        // repeats every four rows.
        switch (position % 4) {
            case 0:
                height = SizeUtil.dp2px(context, 180);
                break;
            case 1:
                height = SizeUtil.dp2px(context, 240);
                break;
            case 2:
                height = SizeUtil.dp2px(context, 240);
                break;
            case 3:
                height = SizeUtil.dp2px(context, 180);
                break;
        }
        // Changes the row's existing layout params, which must already be set on the item view,
        // then assigns them back so the view requests a new layout.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.height = height;
        holder.itemView.setLayoutParams(layoutParams);

        // The base call comes last, so convert() fills the row after its height has been set.
        super.onBindViewHolder(holder, position);
    }
}
