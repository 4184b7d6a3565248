/*
 * Shows a gallery banner of five videos above a vertical list that pages through more videos as it
 * is scrolled. init makes one larger first request. getVideoSuccess takes the first five videos of
 * the first batch with more than five for the banner and hands the rest to initRCV. initRCV builds
 * the list adapter on the first non-empty batch and appends later ones. Tapping a banner page or a
 * list row opens the player route with that video's url, image and title. onDestroyView empties
 * the banner list and resets the adapter and page so a new view starts over.
 */
package com.vd.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vd.video.R;
import com.vd.video.adapter.ImageAdapter;
import com.vd.video.adapter.VideoSixAdapter;
import com.vd.video.databinding.FragmentVideoSixBinding;
import com.vd.video.model.VideoListResponse;
import com.vd.video.mvp.getVideo.GetVideoPresenter;
import com.vd.video.mvp.getVideo.GetVideoView;
import com.youth.banner.listener.OnBannerListener;
import com.yy.base.entity.NetWordResult;

import java.util.ArrayList;
import java.util.List;

public class VideoSixFragment extends Fragment implements GetVideoView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Page size used for every request after the first.
     */
    private static final int SIZE = 10;
    /**
     * Stays empty until a first batch with more than five videos arrives. After that it is
     * refilled only for a new view.
     */
    private List<VideoListResponse> bannerList = new ArrayList<>();
    /**
     * Next page to request; it is 3 after init, and each load-more request uses it and then moves
     * it on by one.
     */
    private int PAGE = 1;
    private FragmentVideoSixBinding videoSixBinding;
    private VideoSixAdapter videoSixAdapter;

    private GetVideoPresenter getVideoPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState) {
        videoSixBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_six, container, false);
        return videoSixBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }

    /**
     * The next view that onActivityCreated fills starts its lists and pages afresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        videoSixAdapter = null;
        // Emptying the banner list lets the next view's first qualifying batch fill the banner
        // again.
        bannerList.clear();
        PAGE = 1;
    }

    private void init() {
        getVideoPresenter = new GetVideoPresenter(this);

        // The first request asks for 20 videos, so five can go to the banner and still leave a
        // full list. Later pages use SIZE, so they go on from page 3, past the 20 already shown.
        getVideoPresenter.getVideoList(20, PAGE++);
        PAGE++;
    }

    @Override
    public void onMessageShow(String message) {

    }

    /**
     * Called only right after the five banner videos are collected; an empty banner list leaves
     * the banner untouched.
     */
    private void initBanner() {
        if (bannerList != null && bannerList.size() > 0) {
            videoSixBinding.sixBanner.setAdapter(new ImageAdapter(getContext(), bannerList));
            videoSixBinding.sixBanner.setBannerGalleryEffect(70, 20, 0.6f);
            videoSixBinding.sixBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The click data is cast to a video, so the banner adapter's items must be the
                    // VideoListResponse objects it was built with.
                    VideoListResponse video = (VideoListResponse) data;
                    ARouter.getInstance().build("/video/play_video_activity")
                            .withString("videoUrl", video.getVideoVo().getVideoUrl())
                            .withString("videoImg", video.getVideoVo().getImageUrl())
                            .withString("title", video.getVideoVo().getTitle())
                            .navigation();
                }
            });
        }
    }

    /**
     * A null adapter marks the first non-empty batch, which creates the adapter and its listeners.
     * Later batches are appended and the loading footer is cleared. A null or empty batch shows
     * the no-more toast and ends load-more.
     */
    private void initRCV(List<VideoListResponse> videoList) {
        if (videoList != null && videoList.size() > 0) {
            if (videoSixAdapter == null) {
                videoSixAdapter = new VideoSixAdapter(R.layout.rcv_video_six_item, videoList);
                videoSixBinding.rcvVideoSix.setLayoutManager(new LinearLayoutManager(getContext()));
                videoSixBinding.rcvVideoSix.setAdapter(videoSixAdapter);
                videoSixAdapter.setOnItemClickListener(this);
                videoSixAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // There is no page ceiling here: pages are asked for until one comes back
                        // empty or fails.
                        getVideoPresenter.getVideoList(SIZE, PAGE++);
                    }
                }, videoSixBinding.rcvVideoSix);
            } else {
                videoSixAdapter.addData(videoList);
                videoSixAdapter.loadMoreComplete();
                videoSixAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (videoSixAdapter != null) {
                videoSixAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void getVideoSuccess(List<VideoListResponse> videoList) {
        // A reply that arrives after the fragment has left its screen has no context to show it in.
        if (!isAdded()) return;
        // The first five videos of the first batch go to the banner
        if (videoList != null && videoList.size() > 5) {
            // An empty banner list means no banner has been built for this view yet, so only the
            // first batch with more than five videos feeds it. Removing index 0 five times moves
            // the first five videos in order; a first batch of 20 leaves 15 for the list, and the
            // check above keeps at least one. The batch list itself is changed, so the list
            // adapter never sees the banner videos.
            if (bannerList != null && bannerList.size() <= 0) {
                for (int i = 0; i < 5; i++) {
                    bannerList.add(videoList.get(0));
                    videoList.remove(0);
                }

                initBanner();
            }
        }

        initRCV(videoList);
    }

    /**
     * A failed page stops further load-more for the list; the banner is not touched.
     */
    @Override
    public void getVideoFailed(NetWordResult errorBean, String message) {
        if (videoSixAdapter != null) {
            videoSixAdapter.loadMoreEnd();
        }
    }

    /**
     * Position is read from the list adapter's own data, which holds none of the five banner
     * videos.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VideoListResponse video = (VideoListResponse) adapter.getData().get(position);
        ARouter.getInstance().build("/video/play_video_activity")
                .withString("videoUrl", video.getVideoVo().getVideoUrl())
                .withString("videoImg", video.getVideoVo().getImageUrl())
                .withString("title", video.getVideoVo().getTitle())
                .navigation();
    }
}
