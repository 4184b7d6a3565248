/*
 * Loads a page of videos through GetVideoPresenter and shows them as cards in a ViewPager with a
 * shadow page transformer. The first successful response builds the adapter and sets up the pager.
 * Selecting the last card requests another page, and isRefresh tells the success callback to
 * append to the existing adapter instead of building a new one. Scroll-state changes and view
 * teardown pause the current card's video.
 */
package com.yy.tool.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JzvdStd;

import com.yy.base.entity.VideoListResponse;
import com.yy.base.mvp.video.GetVideoPresenter;
import com.yy.base.mvp.video.GetVideoView;
import com.yy.base.utils.LogUtil;
import com.yy.tool.R;
import com.yy.tool.adapter.VideoAdapter;
import com.yy.tool.base.BaseFragment;
import com.yy.tool.vpitem.ShadowTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoFragment extends BaseFragment implements GetVideoView, ViewPager.OnPageChangeListener {
    private GetVideoPresenter getVideoPresenter;
    private ViewPager videoRcv;
    private VideoAdapter videoAdapter;
    private ShadowTransformer mCardShadowTransformer;

    private List<VideoListResponse> videoListData = new ArrayList<>();

    private int page = 1;
    /**
     * Number of videos asked for in each request.
     */
    private int size = 20;
    /**
     * True while a further page is awaited; getVideoSuccess reads it and clears it.
     */
    private boolean isRefresh = false;


    @Override
    protected void initView(View view) {
        super.initView(view);
        view.findViewById(R.id.img_back).setVisibility(View.GONE);
        TextView titleView = view.findViewById(R.id.message_title);
        titleView.setText("视频");

        getVideoPresenter = new GetVideoPresenter(this);

        videoRcv = mView.findViewById(R.id.videoRCV);

        init();
    }


    private void init() {
        getVideoList();
    }


    private void getVideoList() {
        Random ran = new Random();
        // The start page is drawn at random from 0 to 8 on every call. When isRefresh is already
        // set, the value is incremented before it is sent, giving 1 to 9.
        page = ran.nextInt(9);

        getVideoPresenter.getVideo(size, isRefresh ? ++page : page);
    }

    private void initVideoRCV(List<VideoListResponse> videoList) {
        videoAdapter = new VideoAdapter(getActivity());
        mCardShadowTransformer = new ShadowTransformer(videoRcv, videoAdapter);
        // VP设置adapter
        videoRcv.setAdapter(videoAdapter);
        // 传入自己的图层效果处理类
        videoRcv.setPageTransformer(false, mCardShadowTransformer);
        // Keeps three pages on each side of the current one alive, so neighbouring cards are not
        // destroyed and rebuilt while swiping.
        videoRcv.setOffscreenPageLimit(3);

        for (VideoListResponse item : videoList) {
            videoAdapter.addCardItem(item);
        }

        videoAdapter.notifyDataSetChanged();

        videoRcv.addOnPageChangeListener(this);
    }


    //    ========================================================= GetVideoView回调接口 start ======================================================================
    @Override
    public void getVideoSuccess(List<VideoListResponse> videoList) {
        // A null list is reported as a parse error and leaves the pager as it was.
        if (videoList == null) {
            onMessageShow("数据解析错误");
            return;
        }

        // Without isRefresh, a new adapter replaces whatever the pager held.
        if (!isRefresh) {
            initVideoRCV(videoList);
        } else {
            // An empty page ends paging.
            if (videoList.size() == 0) {
                Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                isRefresh = false;
                return;
            }
            for (VideoListResponse item : videoList) {
                videoAdapter.addCardItem(item);
            }

            videoAdapter.notifyDataSetChanged();
            // Cleared after appending, as on the empty branch, so each further page needs a new
            // last-card selection to set it again.
            isRefresh = false;
        }
    }

    @Override
    public void getVideoFailed(String msg) {
        onMessageShow(msg);
    }

    @Override
    public void onMessageShow(String msg) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
    //    ========================================================= GetVideoView回调接口 end ======================================================================


    //    ========================================================= ViewPager翻页回调 start ======================================================================
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogUtil.e("onPageScrolled" + position);
    }

    @Override
    public void onPageSelected(int position) {
        LogUtil.e("" + position);

        // Fires when the newly selected card is the last one, for example position 19 in a 20-card
        // adapter. getVideoList runs before isRefresh is set, so it picks its page number from the
        // flag's earlier value, while getVideoSuccess sees the flag as true and appends.
        if (videoAdapter.getCount() - 1 == position) {
            getVideoList();
            isRefresh = true;
            page++;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // VP滑动状态变化时手动暂停视频
        videoAdapter.getHolder().videoPause();
    }
//    ========================================================= ViewPager翻页回调 end ======================================================================

    @Override
    protected int setLayout() {
        return R.layout.fragment_video;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.e("onDestroyView");
        // Before the first successful load there is no adapter, and there may be no holder yet, so
        // nothing is paused in those cases.
        if (videoAdapter == null || videoAdapter.getHolder() == null) return;
        videoAdapter.getHolder().videoPause();
        JzvdStd.backPress();
    }
}
