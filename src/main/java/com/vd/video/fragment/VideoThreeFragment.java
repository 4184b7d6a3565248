/*
 * Shows videos in a two-column staggered grid that loads ten more each time it is scrolled to the
 * end. init makes the first request once the activity is created. getVideoSuccess passes each
 * reply to initRCV, which builds the adapter on the first non-empty batch and appends later ones.
 * Tapping a cell opens the player route with that video's url, image and title. onDestroyView
 * clears the adapter and page so a recreated view starts again from the first page.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vd.video.R;
import com.vd.video.adapter.VideoThreeAdapter;
import com.vd.video.databinding.FragmentVideoThreeBinding;
import com.vd.video.model.VideoListResponse;
import com.vd.video.mvp.getVideo.GetVideoPresenter;
import com.vd.video.mvp.getVideo.GetVideoView;
import com.yy.base.entity.NetWordResult;

import java.util.List;

public class VideoThreeFragment extends Fragment implements GetVideoView, BaseQuickAdapter.OnItemClickListener {
    private FragmentVideoThreeBinding threeBinding;
    private VideoThreeAdapter videoThreeAdapter;
    /**
     * Next page to request; each request uses it and then moves it on by one, so it is 2 once the
     * first request is sent.
     */
    private int VIDEO_PAGE = 1;
    private static final int VIDEO_SIZE = 10;

    private GetVideoPresenter getVideoPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState) {
        threeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_three, container, false);
        return threeBinding.getRoot();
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
        videoThreeAdapter = null;
        VIDEO_PAGE = 1;
    }

    /**
     * The presenter is built with this fragment, so its replies come back through the GetVideoView
     * callbacks below.
     */
    private void init() {
        getVideoPresenter = new GetVideoPresenter(this);

        getVideoPresenter.getVideoList(VIDEO_SIZE, VIDEO_PAGE++);
    }

    @Override
    public void onMessageShow(String message) {

    }

    /**
     * A null adapter marks the first batch: that batch becomes the adapter's data, and the grid
     * layout, click and load-more listeners are attached only then, so later pages don't add them
     * again.
     */
    private void initRCV(List<VideoListResponse> videoList) {
        if (videoList != null && videoList.size() > 0) {
            if (videoThreeAdapter == null) {
                videoThreeAdapter = new VideoThreeAdapter(getContext(), R.layout.rcv_video_three_item, videoList);
                threeBinding.videoRcvThree.setLayoutManager(new StaggeredGridLayoutManager(2
                        , StaggeredGridLayoutManager.VERTICAL));
                threeBinding.videoRcvThree.setAdapter(videoThreeAdapter);
                videoThreeAdapter.setOnItemClickListener(this);
                videoThreeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // There is no page limit: loading goes on until a reply is empty or a
                        // request fails.
                        getVideoPresenter.getVideoList(VIDEO_SIZE, VIDEO_PAGE++);
                    }
                }, threeBinding.videoRcvThree);
            } else {
                videoThreeAdapter.addData(videoList);
                // Finishing the load lets the next scroll to the end send another request.
                videoThreeAdapter.loadMoreComplete();
                videoThreeAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty reply means there are no further pages, and ending load-more stops the
            // adapter from asking again.
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (videoThreeAdapter != null) {
                videoThreeAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void getVideoSuccess(List<VideoListResponse> videoList) {
        // A reply that arrives after the fragment has left its screen has no context to show it in.
        if (!isAdded()) return;
        initRCV(videoList);
    }

    /**
     * If the first request fails, the grid stays empty because no adapter exists yet; otherwise
     * load-more ends for this view.
     */
    @Override
    public void getVideoFailed(NetWordResult errorBean, String message) {
        if (videoThreeAdapter != null) {
            videoThreeAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding the VideoListResponse items it was built with.
        VideoListResponse video = (VideoListResponse) adapter.getData().get(position);
        ARouter.getInstance().build("/video/play_video_activity")
                .withString("videoUrl", video.getVideoVo().getVideoUrl())
                .withString("videoImg", video.getVideoVo().getImageUrl())
                .withString("title", video.getVideoVo().getTitle())
                .navigation();
    }
}
