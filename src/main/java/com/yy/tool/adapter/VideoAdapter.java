/*
 * Pages video cards in a ViewPager, one page per VideoListResponse. addCardItem appends to mData
 * and puts a null slot in mViews, which keeps the two lists the same length so instantiateItem and
 * destroyItem can store and clear each page's CardView by position. instantiateItem inflates the
 * page, binds the player through a VideoAdapterHolder, and records the card elevation that
 * CardAdapter callers read through getBaseElevation and getCardViewAt. getHolder returns the
 * holder made by the latest instantiateItem call.
 */
package com.yy.tool.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.yy.base.BaseApplication;
import com.yy.base.entity.VideoListResponse;
import com.yy.tool.R;
import com.yy.tool.listener.CardAdapter;

import java.util.ArrayList;
import java.util.List;

//extends PagerAdapter 继承它

//需要实现 getCount(), isViewFromObject(View view, Object o)和instantiateItem(ViewGroup container, int position)。
//getCount(), 返回页卡总数, isViewFromObject, 判断view是否对应对象
//instantiateItem 方法将给定的位置上的View添加到container中 。
public class VideoAdapter extends PagerAdapter implements CardAdapter {

    private List<VideoListResponse> mData;
    /**
     * The list runs parallel to mData and holds null for each page that is not currently
     * instantiated.
     */
    private List<CardView> mViews;
    /**
     * This stays 0 until the first page is built, then takes that card's elevation from the
     * layout.
     */
    private float mBaseElevation;
    private Activity mContext;

    public VideoAdapter(Activity context) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.mContext = context;
    }

    public void addCardItem(VideoListResponse item) {
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Returns null for positions whose page has not been built or was destroyed.
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public int getItemPosition(Object object) {
        //重写  getItemPosition 返回值为 POSITION_NONE 表示当前页卡需要刷新
        //返回值POSITION_UNCHANGED / POSITION_NONE
        //POSITION_UNCHANGED :代表不用重新刷新界面， POSITION_NONE :需要重新加载界面
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity because instantiateItem returns the inflated root view
        // itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.bb_recyclerview_video_item, container, false);

        // The view was inflated with attachToRoot false, so it must be added to the container here
        // before ViewPager can show it.
        container.addView(view);
        CardView cardView =  view.findViewById(R.id.cardView);
        // The field is overwritten on every call, and ViewPager also builds neighbouring pages
        // ahead of time, so getHolder need not return the holder of the page on screen.
        videoAdapterHolder = new VideoAdapterHolder(view);
        //绑定数据进去
        videoAdapterHolder.initData(position);

        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }
        // Max elevation is the base elevation times MAX_ELEVATION_FACTOR, so every card gets the
        // same limit whatever page set the base.
        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        // set only works because addCardItem reserved this index; a position with no reserved slot
        // would throw IndexOutOfBoundsException.
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the slot keeps getCardViewAt from returning a view that is no longer in the
        // pager.
        mViews.set(position, null);
    }

    private VideoAdapterHolder videoAdapterHolder;

    public class VideoAdapterHolder {

        ImageView videoImg;
        JzvdStd jzvdStd;

        public VideoAdapterHolder(View view) {
            videoImg = view.findViewById(R.id.page_video_img);
            jzvdStd = view.findViewById(R.id.video_jzvdStd);
        }

        public void initData(int index) {

            VideoListResponse videoBean = mData.get(index);
            // The player is made visible and given the video URL with an empty title, and the
            // cover image is loaded into its poster view.
            jzvdStd.setVisibility(View.VISIBLE);
            //设置视频地址，标题为空
            jzvdStd.setUp(videoBean.getVideoVo().getVideoUrl(), "");
            //加载封面图片
            Glide.with(BaseApplication.getINSTANCE()).load(videoBean.getVideoVo().getImageUrl()).into(jzvdStd.posterImageView);
        }

        public void videoPause() {
            // This is a static call on the player library, so it does not use this holder's
            // videoImg or jzvdStd fields.
            JzvdStd.goOnPlayOnPause();
        }
    }

    public void clearData() {
        mData.clear();
    }

    public VideoAdapterHolder getHolder() {
        return videoAdapterHolder;
    }

}
