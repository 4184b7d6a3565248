/*
 * Shows one video at a time as an image and a title, fetched one per request from a page counter
 * that moves on with every request. onActivityCreated asks for the first video. The success
 * callback stores it and fills the binding. The data-bound handler either opens the player for the
 * stored video or asks for the next one.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.vd.video.R;
import com.vd.video.databinding.FragmentVideoSevenBinding;
import com.vd.video.model.VideoListResponse;
import com.vd.video.mvp.getVideo.GetVideoPresenter;
import com.vd.video.mvp.getVideo.GetVideoView;
import com.vd.video.utils.GlideUtil;
import com.yy.base.entity.NetWordResult;

import java.util.List;

public class VideoSevenFragment extends Fragment implements GetVideoView {
    private FragmentVideoSevenBinding videoSevenBinding;
    private GetVideoPresenter getVideoPresenter;
    /**
     * One video per page, so each page number picks out a single video.
     */
    private static final int SIZE = 1;
    /**
     * Holds the next page to request; it only grows, so each refresh moves one video further
     * along.
     */
    private int PAGE = 1;
    /**
     * Null until the first non-empty reply; play does nothing while it is null.
     */
    private VideoListResponse video;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        videoSevenBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_seven, container, false);
        // The layout's click bindings call this handler's onClick.
        videoSevenBinding.setVideoSevenHandler(new VideoSevenHandler());
        return videoSevenBinding.getRoot();
    }

    /**
     * Only the first element is used. A null or empty reply shows the no-more toast and keeps the
     * previous video on screen.
     */
    private void initData(List<VideoListResponse> videoList) {
        if (videoList != null && videoList.size() > 0) {
            this.video = videoList.get(0);
            GlideUtil.setImage(videoSevenBinding.img, video.getVideoVo().getImageUrl(), false);
            videoSevenBinding.title.setText(video.getVideoVo().getTitle());
        } else {
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getVideoPresenter = new GetVideoPresenter(this);
        getVideoPresenter.getVideoList(SIZE, PAGE++);
    }

    @Override
    public void onMessageShow(String message) {

    }

    @Override
    public void getVideoSuccess(List<VideoListResponse> videoList) {
        // A reply that arrives after the fragment has left its screen has no context to show it in.
        if (!isAdded()) return;
        initData(videoList);
    }

    @Override
    public void getVideoFailed(NetWordResult errorBean, String message) {

    }

    /**
     * Play and refresh are told apart by view id; a click on any other view does nothing.
     */
    public class VideoSevenHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.play) {
                if (video == null) return;
                ARouter.getInstance().build("/video/play_video_activity")
                        .withString("videoUrl", video.getVideoVo().getVideoUrl())
                        .withString("videoImg", video.getVideoVo().getImageUrl())
                        .withString("title", video.getVideoVo().getTitle())
                        .navigation();
            } else if (id == R.id.refresh) {
                // The shown video changes only when the reply arrives through getVideoSuccess.
                getVideoPresenter.getVideoList(SIZE, PAGE++);
            }
        }
    }
}
