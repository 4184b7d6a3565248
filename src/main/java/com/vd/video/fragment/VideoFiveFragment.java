/*
 * Shows a stack of swipeable video cards fed by GetVideoPresenter, ten per page. onActivityCreated
 * asks for the first page, and each reply goes through setRCV. On the first non-empty page, setRCV
 * builds the adapter, the overlay layout and the swipe helper; later pages go in at the front of
 * the list. Swiping away a card removes it, and a swipe at index 3 or lower shows a loading dialog
 * and requests the next page. A success, an empty reply or a failure dismisses that dialog.
 * Tapping a card opens the play screen with the card's video URL, image and title.
 */
package com.vd.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vd.video.R;
import com.vd.video.adapter.VideoOneAdapter;
import com.vd.video.databinding.FragmentVideoFiveBinding;
import com.vd.video.dialog.LoadingDlg;
import com.vd.video.model.VideoListResponse;
import com.vd.video.mvp.getVideo.GetVideoPresenter;
import com.vd.video.mvp.getVideo.GetVideoView;
import com.vd.video.utils.RecyclerViewSlideUtil.OverLayCardLayoutManager;
import com.vd.video.utils.RecyclerViewSlideUtil.RenRenCallback;
import com.yy.base.entity.NetWordResult;

import java.util.List;

public class VideoFiveFragment extends Fragment implements GetVideoView, BaseQuickAdapter.OnItemClickListener {

    private FragmentVideoFiveBinding videoFiveBinding;
    private GetVideoPresenter getVideoPresenter;
    private static final int SIZE = 10;
    /**
     * Number of the next page to request. Every request sends PAGE++, so the current value goes
     * out and the field moves on: the first call sends 1 and leaves 2.
     */
    private int PAGE = 1;
    /**
     * Replaced by a new dialog on each fetching swipe, so only the latest one is held and
     * dismissed when a reply comes back.
     */
    private LoadingDlg loadingDlg;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        videoFiveBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_video_five, viewGroup, false);
        return videoFiveBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getVideoPresenter = new GetVideoPresenter(this);
        // Sends page 1 and leaves PAGE at 2, so the first swipe-triggered fetch asks for page 2.
        getVideoPresenter.getVideoList(SIZE, PAGE++);
    }

    /**
     * The next view that onActivityCreated fills starts its lists and pages afresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        videoAdapter = null;
        PAGE = 1;
    }

    /**
     * Null until the first non-empty page arrives; setRCV checks it to choose between building the
     * list and adding to it.
     */
    private VideoOneAdapter videoAdapter;

    private void setRCV(List<VideoListResponse> data) {
        if (null != data && data.size() > 0) {
            // The layout manager, adapter and swipe helper are set up once, on the first non-empty
            // page.
            if (videoAdapter == null) {
                videoAdapter = new VideoOneAdapter(R.layout.rcv_video_five_item, data);
                videoFiveBinding.rcvVideoFive.setLayoutManager(new OverLayCardLayoutManager(getContext()));
                videoFiveBinding.rcvVideoFive.setAdapter(videoAdapter);

                RenRenCallback renRenCallback = new RenRenCallback();
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(renRenCallback);
                itemTouchHelper.attachToRecyclerView(videoFiveBinding.rcvVideoFive);
                renRenCallback.setSwipeListener(new RenRenCallback.OnSwipeListener() {
                    @Override
                    public void onSwiped(int index, int direction) {
                        // index is the adapter position of the swiped card. Removing it from the
                        // backing list and then redrawing the whole data set keeps the stack in
                        // step with the list.
                        videoAdapter.getData().remove(index);
                        videoAdapter.notifyDataSetChanged();
                        // Few cards left: fetch the next page
                        if (index <= 3) {
                            // Passing false makes the dialog ignore the back key, so it stays up
                            // until a reply path dismisses it.
                            loadingDlg = new LoadingDlg(getContext(), R.style.loadingDialogStyle, false);
                            loadingDlg.show();
                            getVideoPresenter.getVideoList(SIZE, PAGE++);
                        }
                    }

                    @Override
                    public void onSwipeTo(RecyclerView.ViewHolder viewHolder, float dx) {

                    }
                });
                videoAdapter.setOnItemClickListener(this);
            } else {
                // The new page is inserted at position 0, ahead of the cards still on screen, and
                // keeps the order of the reply.
                videoAdapter.addData(0,data);
                videoAdapter.loadMoreComplete();
                videoAdapter.notifyItemRangeChanged(0, data.size());
                if (loadingDlg != null) {
                    loadingDlg.dismiss();
                }
            }
        } else {
            // A reply that arrives after the fragment has left its screen has no context for the
            // toast; the loading dialog is still dismissed.
            if (isAdded()) Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            // A null or empty reply ends the adapter's load-more state, if the adapter exists yet.
            if (videoAdapter != null) {
                videoAdapter.loadMoreComplete();
            }
            if (loadingDlg != null) {
                loadingDlg.dismiss();
            }
        }
    }

    @Override
    public void getVideoSuccess(List<VideoListResponse> mData) {
        // Null and empty lists are handled inside setRCV.
        setRCV(mData);
    }

    @Override
    public void getVideoFailed(NetWordResult data, String msg) {
        // PAGE was already advanced when the request went out, so the next fetching swipe asks for
        // the page after the one that failed.
        if (videoAdapter != null) {
            videoAdapter.loadMoreComplete();
        }
        if (loadingDlg != null) {
            loadingDlg.dismiss();
        }
    }

    /**
     * Messages from the presenter are ignored here.
     */
    @Override
    public void onMessageShow(String msg) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the clicked adapter's data. That item's VideoVo supplies the three
        // extras sent with the route.
        VideoListResponse videoListResponse = (VideoListResponse) adapter.getData().get(position);
        ARouter.getInstance().build("/video/play_video_activity")
                .withString("videoUrl", videoListResponse.getVideoVo().getVideoUrl())
                .withString("videoImg", videoListResponse.getVideoVo().getImageUrl())
                .withString("title", videoListResponse.getVideoVo().getTitle()).navigation();
    }
}
