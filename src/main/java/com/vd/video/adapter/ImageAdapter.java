/*
 * Banner adapter that shows one page per VideoListResponse, with the picture and title of each
 * page taken from the item's video object.
 */
package com.vd.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vd.video.R;
import com.vd.video.model.VideoListResponse;
import com.vd.video.utils.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<VideoListResponse, ImageHolder> {

    /**
     * Kept only to obtain a LayoutInflater in onCreateHolder.
     */
    private Context context;

    //构造方法，传入数据
    public ImageAdapter(Context context, List<VideoListResponse> mDatas) {
        super(mDatas);
        this.context = context;
    }

    //此方法是用来更新数据的
    public void updateData(List<VideoListResponse> data) {
        //notifyDataSetChanged()必须要调用，否则不会更新UI
        mDatas.clear();
        // The code clears and then refills the list the base adapter already holds, so data must
        // be a different list, or clear() would empty it before the copy.
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's own layout params are dropped and have to be
        // set by hand on the next line.
        View view = LayoutInflater.from(context).inflate(R.layout.banner_six, null, false);
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageHolder(view);
    }

    @Override
    public void onBindView(ImageHolder holder, VideoListResponse data, int position, int size) {
        // Every item needs a non-null video object, because its image URL and title are read
        // straight from it.
        GlideUtil.setImage(holder.img, data.getVideoVo().getImageUrl(), false);
        holder.title.setText(data.getVideoVo().getTitle());
    }


}
