/*
 * Shows three video sections, each with its own presenter: a top row that snaps as it scrolls
 * sideways, a horizontal choice row and a two-column popular grid. init starts all three requests
 * at once. Each success callback, once the fragment is attached, passes its list to the matching
 * set method. That method builds the section's adapter, layout and spacing on the first non-empty
 * reply and appends later replies. Reaching the end of a section asks for its next page until the
 * section passes its own page range. Empty replies and failures end loading more for that section,
 * and tapping any item opens the play screen with its video URL, image and title.
 */
package com.vd.video.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vd.video.R;
import com.vd.video.adapter.VideoFourChoiceAdapter;
import com.vd.video.adapter.VideoOneAdapter;
import com.vd.video.databinding.FragmentVideoFourBinding;
import com.vd.video.model.VideoListResponse;
import com.vd.video.mvp.videoFour.choice.GetChoiceVideoPresenter;
import com.vd.video.mvp.videoFour.choice.GetChoiceVideoView;
import com.vd.video.mvp.videoFour.popular.GetPopularVideoPresenter;
import com.vd.video.mvp.videoFour.popular.GetPopularVideoView;
import com.vd.video.mvp.videoFour.top.GetTopVideoPresenter;
import com.vd.video.mvp.videoFour.top.GetTopVideoView;
import com.vd.video.utils.SizeUtil;
import com.vd.video.utils.SpacesItemDecoration;
import com.yy.base.entity.NetWordResult;

import java.util.List;

public class VideoFourFragment extends Fragment implements GetTopVideoView, GetChoiceVideoView, GetPopularVideoView
        , BaseQuickAdapter.OnItemClickListener {

    private FragmentVideoFourBinding videoFourBinding;
    private GetTopVideoPresenter getTopVideoPresenter;
    private GetChoiceVideoPresenter getChoiceVideoPresenter;
    private GetPopularVideoPresenter getPopularVideoPresenter;
    /**
     * Page size sent with every request of all three sections.
     */
    private static final int VIDEO_SIZE = 10;
    // Each section pages through its own range: top 1-8, choice 9-15, popular 16-23
    private int TOP_PAGE = 1, CHOICE_PAGE = 9, POPULAR_PAGE = 16;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        videoFourBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_video_four, viewGroup, false);
        return videoFourBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs once the view exists, because the set methods write into the binding's lists.
        init();
    }

    /**
     * The next view that onActivityCreated fills starts its lists and pages afresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        topAdapter = null;
        choiceAdapter = null;
        popularAdapter = null;
        // These values must match the field initializers and the ranges tested in the load-more
        // listeners.
        TOP_PAGE = 1;
        CHOICE_PAGE = 9;
        POPULAR_PAGE = 16;
    }

    private void init() {
        // Each presenter gets this fragment as its view, so its replies come back to the matching
        // success or failed callback below.
        getTopVideoPresenter = new GetTopVideoPresenter(this);
        getChoiceVideoPresenter = new GetChoiceVideoPresenter(this);
        getPopularVideoPresenter = new GetPopularVideoPresenter(this);

        // Each call sends its field's current value and then advances it. Top sends 1, choice 9
        // and popular 16, leaving 2, 10 and 17 for the first load-more of each section.
        getTopVideoPresenter.getTopVideo(VIDEO_SIZE, TOP_PAGE++);
        getChoiceVideoPresenter.getChoiceVideo(VIDEO_SIZE, CHOICE_PAGE++);
        getPopularVideoPresenter.getPopularVideo(VIDEO_SIZE, POPULAR_PAGE++);
    }

    /**
     * Null until the first non-empty top reply; setTopRCV checks it to choose between setting up
     * the row and appending to it.
     */
    private VideoOneAdapter topAdapter;

    private void setTopRCV(List<VideoListResponse> topVideo) {
        if (null != topVideo && topVideo.size() > 0) {
            if (topAdapter == null) {
                topAdapter = new VideoOneAdapter(R.layout.rcv_video_four_top_item, topVideo);
                videoFourBinding.rcvTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                // The snap helper settles the horizontal row on an item after a fling.
                LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
                linearSnapHelper.attachToRecyclerView(videoFourBinding.rcvTop);
                // 5 dp, converted to pixels for this screen, goes in the first argument and 0 in
                // the second. The popular grid passes 5 dp for both.
                videoFourBinding.rcvTop.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(getContext(), 5.0F), 0));
                videoFourBinding.rcvTop.setAdapter(topAdapter);
                topAdapter.setOnItemClickListener(this);
                // Passing rcvTop ties the listener to that list, so scrolling to its end calls
                // onLoadMoreRequested.
                topAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Keeps top requests within pages 1 to 8. When TOP_PAGE is 8, the request
                        // sends 8 and leaves 9, so the next end of the list reaches the else
                        // branch.
                        if (TOP_PAGE < 9) {
                            getTopVideoPresenter.getTopVideo(VIDEO_SIZE, TOP_PAGE++);
                        } else {
                            topAdapter.loadMoreEnd();
                            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, videoFourBinding.rcvTop);
            } else {
                // Later pages go at the end. loadMoreComplete lets the adapter ask for more again.
                topAdapter.addData(topVideo);
                topAdapter.loadMoreComplete();
                topAdapter.notifyDataSetChanged();
            }
        } else {
            // If the very first reply is empty, the adapter stays null and the row is never set
            // up.
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (topAdapter != null) {
                topAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Uses its own adapter class, unlike the top and popular sections.
     */
    private VideoFourChoiceAdapter choiceAdapter;

    private void setChoiceVideo(List<VideoListResponse> choiceVideo) {
        if (null != choiceVideo && choiceVideo.size() > 0) {
            if (choiceAdapter == null) {
                choiceAdapter = new VideoFourChoiceAdapter(R.layout.rcv_video_four_choice_item, choiceVideo);
                videoFourBinding.rcvChoice.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                videoFourBinding.rcvChoice.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(getContext(), 5.0F), 0));
                videoFourBinding.rcvChoice.setAdapter(choiceAdapter);
                choiceAdapter.setOnItemClickListener(this);
                choiceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Keeps choice requests within pages 9 to 15. After init, CHOICE_PAGE is
                        // 10, so load-more sends 10 through 15; then 16 fails the test.
                        if (CHOICE_PAGE > 8 && CHOICE_PAGE < 16) {
                            Log.e("TAG", "choiceAdapter: " + CHOICE_PAGE);
                            getChoiceVideoPresenter.getChoiceVideo(VIDEO_SIZE, CHOICE_PAGE++);
                        } else {
                            choiceAdapter.loadMoreEnd();
                            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, videoFourBinding.rcvChoice);
            } else {
                // Later pages go at the end, and the adapter can ask for more again.
                choiceAdapter.addData(choiceVideo);
                choiceAdapter.loadMoreComplete();
                choiceAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (choiceAdapter != null) {
                choiceAdapter.loadMoreEnd();
            }
        }
    }

    private VideoOneAdapter popularAdapter;

    private void setPopularRCV(List<VideoListResponse> popularVideo) {
        if (null != popularVideo && popularVideo.size() > 0) {
            if (popularAdapter == null) {
                popularAdapter = new VideoOneAdapter(R.layout.rcv_video_four_popular_item, popularVideo);
                // A two-column grid, with 5 dp spacing in both decoration arguments.
                videoFourBinding.rcvPopular.setLayoutManager(new GridLayoutManager(getContext(), 2));
                videoFourBinding.rcvPopular.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(getContext(), 5.0F), SizeUtil.dp2px(getContext(), 5.0F)));
                videoFourBinding.rcvPopular.setAdapter(popularAdapter);
                popularAdapter.setOnItemClickListener(this);
                popularAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Keeps popular requests within pages 16 to 23. After init, POPULAR_PAGE
                        // is 17, so load-more sends 17 through 23; then 24 ends the list.
                        if (POPULAR_PAGE > 15 && POPULAR_PAGE < 24) {
                            Log.e("TAG", "popularAdapter: " + POPULAR_PAGE);
                            getPopularVideoPresenter.getPopularVideo(VIDEO_SIZE, POPULAR_PAGE++);
                        } else {
                            // This section ends without a toast, unlike top and choice.
                            popularAdapter.loadMoreEnd();
                        }
                    }
                }, videoFourBinding.rcvPopular);
            } else {
                // Later pages go at the end, and the adapter can ask for more again.
                popularAdapter.addData(popularVideo);
                popularAdapter.loadMoreComplete();
                popularAdapter.notifyDataSetChanged();
            }
        } else {
            // Shown on every empty reply, including the first one, which leaves the grid unset.
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (popularAdapter != null) {
                popularAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void getTopVideoSuccess(List<VideoListResponse> mData) {
        // A reply that arrives after the fragment has left its screen has no context to show it in.
        if (!isAdded()) return;
        setTopRCV(mData);
    }

    @Override
    public void getTopVideoFailed(NetWordResult data, String msg) {
        // Ends load-more for the top row, so it stops asking for more. A failure before any data
        // arrives finds the adapter null and changes nothing.
        if (topAdapter != null) {
            topAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onMessageShow(String msg) {

    }

    @Override
    public void getChoiceSuccess(List<VideoListResponse> mData) {
        // Same attachment check as getTopVideoSuccess.
        if (!isAdded()) return;
        setChoiceVideo(mData);
    }

    @Override
    public void getChoiceFailed(NetWordResult data, String msg) {
        // Ends load-more for the choice row; the page counter has already moved past the failed
        // page.
        if (choiceAdapter != null) {
            choiceAdapter.loadMoreEnd();
        }

    }

    @Override
    public void getPopularVideoSuccess(List<VideoListResponse> mData) {
        // Same attachment check as getTopVideoSuccess.
        if (!isAdded()) return;
        setPopularRCV(mData);
    }

    @Override
    public void getPopularVideoFailed(NetWordResult data, String msg) {
        // Ends load-more for the popular grid, if it has been set up.
        if (popularAdapter != null) {
            popularAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // All three sections share this handler. position indexes whichever adapter was clicked,
        // and that item's VideoVo supplies the extras.
        VideoListResponse videoListResponse = (VideoListResponse) adapter.getData().get(position);
        ARouter.getInstance().build("/video/play_video_activity")
                .withString("videoUrl", videoListResponse.getVideoVo().getVideoUrl())
                .withString("videoImg", videoListResponse.getVideoVo().getImageUrl())
                .withString("title", videoListResponse.getVideoVo().getTitle()).navigation();

    }
}
