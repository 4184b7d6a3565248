/*
 * List adapter that binds each VideoListResponse into a row of the given layout, loading the
 * item's image into R.id.img and putting its title into R.id.title.
 */
package com.vd.video.adapter;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vd.video.R;
import com.vd.video.model.VideoListResponse;
import com.vd.video.utils.GlideUtil;

import java.util.List;

public class VideoOneAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {

    public VideoOneAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListResponse item) {
        // Each item needs a non-null video object, because its image URL and title are read
        // straight from it, and the layout must hold views with ids img and title.
        GlideUtil.setImage(helper.getView(R.id.img), item.getVideoVo().getImageUrl(), false);
        helper.setText(R.id.title, item.getVideoVo().getTitle());

    }


}
