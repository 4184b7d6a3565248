/*
 * Shows a three-column grid of videos fetched page by page, and opens the player route when one is
 * tapped. onActivityCreated calls init, which builds a GetVideoPresenter and requests the first
 * page. The presenter answers through getVideoSuccess or getVideoFailed. The first non-empty page
 * builds the adapter and its load-more listener, which then requests each later page; those pages
 * are appended. VIDEO_PAGE and videoAdapter are the shared state, and onDestroyView resets both.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vd.video.R;
import com.vd.video.adapter.VideoOneAdapter;
import com.vd.video.databinding.FragmentVideoTwoBinding;
import com.vd.video.model.VideoListResponse;
import com.vd.video.mvp.getVideo.GetVideoPresenter;
import com.vd.video.mvp.getVideo.GetVideoView;
import com.vd.video.utils.SizeUtil;
import com.vd.video.utils.SpacesItemDecoration;
import com.yy.base.entity.NetWordResult;

import java.util.List;

public class VideoTwoFragment extends Fragment implements GetVideoView, BaseQuickAdapter.OnItemClickListener {

    private GetVideoPresenter getVideoPresenter;
    private FragmentVideoTwoBinding videoTwoBinding;
    private VideoOneAdapter videoAdapter;

    /**
     * Next page to request; each request reads it and then increments it, so the first call sends
     * 1 and leaves 2.
     */
    private int VIDEO_PAGE = 1;

    private static final int VIDEO_SIZE = 10;

    /**
     * The binding is kept because initRCV reaches the RecyclerView through it; attachToRoot is
     * false because the fragment system attaches the returned root itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        videoTwoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_two, container, false);
        return videoTwoBinding.getRoot();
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
        videoAdapter = null;
        VIDEO_PAGE = 1;
    }

    /**
     * 初始化
     */
    private void init() {
        getVideoPresenter = new GetVideoPresenter(this);
        // On a fresh view this sends page 1 and leaves VIDEO_PAGE at 2.
        getVideoPresenter.getVideoList(VIDEO_SIZE, VIDEO_PAGE++);
    }


    /**
     * 初始化RCV
     */
    private void initRCV(List<VideoListResponse> list) {
        if (list != null && list.size() > 0) {
            // A null adapter means this is the first non-empty page for the current view, so the
            // grid, spacing, click and load-more wiring are set up once.
            if (videoAdapter == null) {
                videoAdapter = new VideoOneAdapter(R.layout.rcv_video_two_item, list);
                videoTwoBinding.videoRcvTwo.setLayoutManager(new GridLayoutManager(getContext(), 3));
                videoTwoBinding.videoRcvTwo.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(getContext(), 5.0F), SizeUtil.dp2px(getContext(), 5.0F)));
                videoTwoBinding.videoRcvTwo.setAdapter(videoAdapter);
                videoAdapter.setOnItemClickListener(this);
                // The adapter calls this when it wants more rows; it requests the page in
                // VIDEO_PAGE and advances it, e.g. it sends 2 and leaves 3.
                videoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        getVideoPresenter.getVideoList(VIDEO_SIZE, VIDEO_PAGE++);
                    }
                }, videoTwoBinding.videoRcvTwo);
            } else {
                // Later pages are appended, and loadMoreComplete lets the adapter fire the
                // load-more listener again.
                videoAdapter.addData(list);
                videoAdapter.loadMoreComplete();
                videoAdapter.notifyDataSetChanged();

            }
        } else {
            // A null or empty page means there are no more videos, and loadMoreEnd stops further
            // load-more calls. If the very first page was empty, no adapter exists, so only the
            // toast shows and nothing more is requested.
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (videoAdapter != null) {
                videoAdapter.loadMoreEnd();
            }
        }
    }


    @Override
    public void getVideoSuccess(List<VideoListResponse> list) {
        // A reply that arrives after the fragment has left its screen has no context to show it in.
        if (!isAdded()) return;
        initRCV(list);
    }

    @Override
    public void getVideoFailed(NetWordResult response, String msg) {
        // Ends loading after a failed request, so the adapter asks for no further pages.
        if (videoAdapter != null) {
            videoAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's VideoVo supplies the URL, cover image and title, which are passed as
        // string extras to the play route.
        VideoListResponse response = (VideoListResponse) adapter.getData().get(position);
        ARouter.getInstance().build("/video/play_video_activity")
                .withString("videoUrl", response.getVideoVo().getVideoUrl())
                .withString("videoImg", response.getVideoVo().getImageUrl())
                .withString("title", response.getVideoVo().getTitle())
                .navigation();
    }

    @Override
    public void onMessageShow(String msg) {

    }
}
