/*
 * Shows three horizontal rows of videos on one screen. Each row is filled by its own presenter and
 * pages through its own slice of the same page numbering. init sends one request per row once the
 * activity is created. Each presenter answers through the matching success or failure callback:
 * the first non-empty batch builds that row's adapter, and later batches are appended to it.
 * Scrolling a row to its end asks for the next page until the row's page ceiling, and tapping any
 * item opens the player route. onDestroyView clears the adapters and page counters so a recreated
 * view starts over.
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
import com.vd.video.adapter.VideoOneAdapter;
import com.vd.video.databinding.FragmentVideoOneBinding;
import com.vd.video.model.VideoListResponse;
import com.vd.video.mvp.videoOne.hotVideo.GetHotVideoPresenter;
import com.vd.video.mvp.videoOne.hotVideo.GetHotVideoView;
import com.vd.video.mvp.videoOne.newVideo.GetNewVideoPresenter;
import com.vd.video.mvp.videoOne.newVideo.GetNewVideoView;
import com.vd.video.mvp.videoOne.welcomeVideo.GetWelcomeVideoPresenter;
import com.vd.video.mvp.videoOne.welcomeVideo.GetWelcomeVideoView;
import com.vd.video.utils.SizeUtil;
import com.vd.video.utils.SpacesItemDecoration;

import java.util.List;

public class VideoOneFragment extends Fragment implements GetNewVideoView, GetHotVideoView, GetWelcomeVideoView
        , BaseQuickAdapter.OnItemClickListener {

    /**
     * Number of videos asked for in every request of all three rows.
     */
    private int size = 10;

    // Each section pages through its own range of pages
    private int newPage = 1;
    /**
     * The first hot request uses page 9, after which the counter holds 10; load-more then allows
     * 10 to 15, so the hot row covers pages 9 to 15.
     */
    private int hotPage = 9;
    /**
     * The first welcome request uses page 16; load-more needs a counter above 16 and below 24, so
     * the welcome row covers pages 16 to 23.
     */
    private int welPage = 16;

    private FragmentVideoOneBinding videoOneBinding;
    /**
     * Each adapter stays null until its row's first non-empty batch, and that null is how the set
     * methods tell a first batch from a later page.
     */
    private VideoOneAdapter newAdapter;
    private VideoOneAdapter hotAdapter;
    private VideoOneAdapter welAdapter;

    private GetNewVideoPresenter getNewVideoPresenter;
    private GetHotVideoPresenter getHotVideoPresenter;
    private GetWelcomeVideoPresenter getWelcomeVideoPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState) {
        videoOneBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_one, container, false);

        return videoOneBinding.getRoot();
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
        newAdapter = null;
        hotAdapter = null;
        welAdapter = null;
        newPage = 1;
        hotPage = 9;
        welPage = 16;
    }

    private void init() {
        getNewVideoPresenter = new GetNewVideoPresenter(this);
        getHotVideoPresenter = new GetHotVideoPresenter(this);
        getWelcomeVideoPresenter = new GetWelcomeVideoPresenter(this);

        // Each call passes the current page and then advances it, so a counter holds the next page
        // to ask for.
        getNewVideoPresenter.getVideo(size, newPage++);
        getHotVideoPresenter.getVideo(size, hotPage++);
        getWelcomeVideoPresenter.getVideo(size, welPage++);
    }

    @Override
    public void onMessageShow(String message) {

    }

    /**
     * Builds the new row on the first non-empty batch and appends later batches. A null or empty
     * batch shows the no-more toast and, once the adapter exists, stops further load-more calls.
     */
    private void setNewRCV(List<VideoListResponse> list) {
        if (list != null && list.size() > 0) {
            if (newAdapter == null) {
                // The first batch becomes the adapter's data, and the layout manager, spacing and
                // listeners are attached only here, so later pages do not stack more decorations
                // on the RecyclerView.
                newAdapter = new VideoOneAdapter(R.layout.rcv_video_one_new_item, list);
                videoOneBinding.rcvNew.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                videoOneBinding.rcvNew.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(getContext(), 5), 0));
                videoOneBinding.rcvNew.setAdapter(newAdapter);
                newAdapter.setOnItemClickListener(this);
                // The adapter calls this when the row is scrolled to its end; the reply comes back
                // later through getNewVideoSuccess or getNewVideoFailed.
                newAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // The first request took page 1, so this lets pages 2 to 8 through; at 9
                        // the row is ended instead of reaching into the hot row's pages.
                        if (newPage < 9) {
                            getNewVideoPresenter.getVideo(size, newPage++);
                        } else {
                            newAdapter.loadMoreEnd();
                            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, videoOneBinding.rcvNew);
            } else {
                newAdapter.addData(list);
                // Clears the loading footer so the adapter can ask for the next page again.
                newAdapter.loadMoreComplete();
                newAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (newAdapter != null) {
                newAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Same flow as setNewRCV for the hot row, with its own adapter, layout and page bounds.
     */
    private void setHotVideo(List<VideoListResponse> list) {
        if (list != null && list.size() > 0) {
            if (hotAdapter == null) {
                hotAdapter = new VideoOneAdapter(R.layout.rcv_video_one_hot_item, list);
                videoOneBinding.rcvHot.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                videoOneBinding.rcvHot.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(getContext(), 5), 0));
                videoOneBinding.rcvHot.setAdapter(hotAdapter);
                hotAdapter.setOnItemClickListener(this);
                hotAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // With hotPage at 10 after init, this lets pages 10 to 15 through and ends
                        // the row at 16, the welcome row's first page.
                        if (hotPage > 8 && hotPage < 16) {
                            getHotVideoPresenter.getVideo(size, hotPage++);
                        } else {
                            hotAdapter.loadMoreEnd();
                            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, videoOneBinding.rcvHot);
            } else {
                hotAdapter.addData(list);
                hotAdapter.loadMoreComplete();
                hotAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (hotAdapter != null) {
                hotAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Same flow as setNewRCV for the welcome row.
     */
    private void setWelRCV(List<VideoListResponse> list) {
        if (list != null && list.size() > 0) {
            if (welAdapter == null) {
                welAdapter = new VideoOneAdapter(R.layout.rcv_video_one_wel_item, list);
                videoOneBinding.rcvWelcome.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                videoOneBinding.rcvWelcome.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(getContext(), 5), 0));
                videoOneBinding.rcvWelcome.setAdapter(welAdapter);
                welAdapter.setOnItemClickListener(this);
                welAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // The counter is 17 after init, so pages 17 to 23 pass and 24 ends the
                        // row.
                        if (welPage > 16 && welPage < 24) {
                            getWelcomeVideoPresenter.getVideo(size, welPage++);
                        } else {
                            welAdapter.loadMoreEnd();
                            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, videoOneBinding.rcvWelcome);
            } else {
                welAdapter.addData(list);
                welAdapter.loadMoreComplete();
                welAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (welAdapter != null) {
                welAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void getNewVideoSuccess(List<VideoListResponse> list) {
        // A reply that arrives after the fragment has left its screen has no context to show it in.
        if (!isAdded()) return;
        setNewRCV(list);
    }

    /**
     * A failed page ends loading for the row, so no more pages are asked for until the view is
     * rebuilt; a failure before the adapter exists leaves the row empty.
     */
    @Override
    public void getNewVideoFailed(String message) {
        if (newAdapter != null) {
            newAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getHotVideoSuccess(List<VideoListResponse> list) {
        if (!isAdded()) return;
        setHotVideo(list);
    }

    @Override
    public void getHotVideoFailed(String message) {
        if (hotAdapter != null) {
            hotAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getWelcomeVideoSuccess(List<VideoListResponse> list) {
        if (!isAdded()) return;
        setWelRCV(list);
    }

    @Override
    public void getWelcomeVideoFailed(String message) {
        if (welAdapter != null) {
            welAdapter.loadMoreEnd();
        }
    }

    /**
     * All three adapters share this listener; the clicked adapter's own data is read, so position
     * refers to that row.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VideoListResponse video = (VideoListResponse) adapter.getData().get(position);
        // The video's url, image and title go to the player route as string extras.
        ARouter.getInstance().build("/video/play_video_activity")
                .withString("videoUrl", video.getVideoVo().getVideoUrl())
                .withString("videoImg", video.getVideoVo().getImageUrl())
                .withString("title", video.getVideoVo().getTitle())
                .navigation();
    }
}
