/*
 * List adapter that binds each VideoListResponse into a row showing its image, its title and a
 * play-count label built from a random number.
 */
package com.vd.video.adapter;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vd.video.R;
import com.vd.video.model.VideoListResponse;
import com.vd.video.utils.GlideUtil;

import java.util.List;
import java.util.Random;

public class VideoSixAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {


    public VideoSixAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListResponse item) {
        // The third argument is true here, while the other adapters pass false.
        GlideUtil.setImage(helper.getView(R.id.img), item.getVideoVo().getImageUrl(), true);
        helper.setText(R.id.title, item.getVideoVo().getTitle());
        // The count is random from 0 to 999, and a new Random draws again on each bind, so a row
        // can show a different count when it is scrolled back into view.
        String playNum = new Random().nextInt(1000) + "次播放";
        helper.setText(R.id.play_time, playNum);

    }


}
