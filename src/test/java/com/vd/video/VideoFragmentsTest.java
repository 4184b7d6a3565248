/*
 * Robolectric tests of the video module's fragments against the local backend on port 18080, each
 * fragment hosted alone in a bare FragmentActivity. The first test waits until all six list
 * fragments and the seventh fragment's title are filled. It then taps the second card of the first
 * list and follows the Intent into PlayVideoActivity, checking the extras, the player's data
 * source and that the video URL answers as MP4. The second test checks that lists fill again after
 * a view is recreated and that replies arriving after removal are taken without error. The third
 * checks that scrolling VideoSixFragment to its end appends the same videos a direct getVideo(10,
 * 3) request returns.
 */
package com.vd.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vd.video.activity.PlayVideoActivity;
import com.vd.video.fragment.*;
import com.vd.video.model.VideoListResponse;
import com.yy.base.TestSupport;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import cn.jzvd.JzvdStd;

@RunWith(RobolectricTestRunner.class)
public class VideoFragmentsTest {

    @BeforeClass
    public static void server() {
        backend.BackendServer.start(18080);
    }

    /** Hosts a module fragment the way an app screen would. */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow creates the fragment's view at once, so findViewById on the returned activity
        // finds its list.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void eachFragmentShowsServedVideosAndATapPlaysTheChosenOne() throws Exception {
        // ARouter is pointed at this test's Application so the player start from the card tap
        // lands on the shadow application checked below.
        TestSupport.routeFromCurrentApplication();
        TestSupport.login("video-list"); // the video list needs a login
        Fragment[] fragments = {new VideoOneFragment(), new VideoTwoFragment(), new VideoThreeFragment(),
                new VideoFourFragment(), new VideoFiveFragment(), new VideoSixFragment()};
        // lists pairs with fragments by index: each entry is the RecyclerView id of the fragment
        // at the same position.
        int[] lists = {R.id.rcv_new, R.id.video_rcv_two, R.id.video_rcv_three, R.id.rcv_top,
                R.id.rcv_video_five, R.id.rcv_video_six};
        RecyclerView tapped = null;
        for (int i = 0; i < fragments.length; i++) {
            RecyclerView list = host(fragments[i]).findViewById(lists[i]);
            // A first child view shows that the served page has reached the list.
            TestSupport.waitUntil(() -> list.getChildCount() > 0);
            // Only the first list is kept, so tapped is VideoOneFragment's list.
            if (tapped == null) tapped = list;
        }
        FragmentActivity seven = host(new VideoSevenFragment());
        TextView sevenTitle = seven.findViewById(R.id.title);
        TestSupport.waitUntil(() -> sevenTitle.getText().length() > 0);

        // VideoOneFragment's "new" list: the second card opens the player with that video
        VideoListResponse chosen = (VideoListResponse) ((BaseQuickAdapter) tapped.getAdapter()).getData().get(1);
        assertEquals(chosen.getVideoVo().getTitle(),
                ((TextView) tapped.getChildAt(1).findViewById(R.id.title)).getText().toString());
        tapped.getChildAt(1).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(chosen.getVideoVo().getVideoUrl(), intent.getStringExtra("videoUrl"));
        assertEquals(chosen.getVideoVo().getImageUrl(), intent.getStringExtra("videoImg"));

        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        JzvdStd jzvd = player.findViewById(R.id.jzvd_std);
        assertEquals(chosen.getVideoVo().getVideoUrl(), jzvd.jzDataSource.getCurrentUrl().toString());
        assertEquals(chosen.getVideoVo().getTitle(), jzvd.jzDataSource.title);
        // The URL is opened over HTTP to check that the backend serves it with status 200 and type
        // video/mp4.
        HttpURLConnection media = (HttpURLConnection) new URL(chosen.getVideoVo().getVideoUrl()).openConnection();
        assertEquals(200, media.getResponseCode());
        assertEquals("video/mp4", media.getContentType());
        media.disconnect();

        // VideoSevenFragment's play button (bound through its handler) opens its video
        seven.findViewById(R.id.play).performClick();
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The title extra must match the text the fragment displays.
        assertEquals(sevenTitle.getText().toString(), intent.getStringExtra("title"));
    }

    @Test
    public void recreatedViewsListAgainAndRepliesAfterLeavingAreDropped() {
        TestSupport.login("video-recreate");
        Fragment[] fragments = {new VideoOneFragment(), new VideoTwoFragment(), new VideoThreeFragment(), new VideoFourFragment()};
        int[] lists = {R.id.rcv_new, R.id.video_rcv_two, R.id.video_rcv_three, R.id.rcv_top};
        for (int i = 0; i < fragments.length; i++) {
            FragmentActivity activity = host(fragments[i]);
            RecyclerView first = activity.findViewById(lists[i]);
            TestSupport.waitUntil(() -> first.getChildCount() > 0);
            FragmentManager manager = activity.getSupportFragmentManager();
            // Detach and attach destroy and recreate the fragment's view. The list found
            // afterwards is a new RecyclerView that has to load again.
            manager.beginTransaction().detach(fragments[i]).commitNow();
            manager.beginTransaction().attach(fragments[i]).commitNow();
            RecyclerView again = activity.findViewById(lists[i]);
            TestSupport.waitUntil(() -> again.getChildCount() > 0);
            // Removal ends the fragment's view. The calls after the loop then deliver empty
            // replies to fragments whose screen is gone, and the test passes only if they throw
            // nothing.
            manager.beginTransaction().remove(fragments[i]).commitNow();
        }
        // an empty page that arrives after the screen was left
        ((VideoTwoFragment) fragments[1]).getVideoSuccess(new ArrayList<>());
        ((VideoThreeFragment) fragments[2]).getVideoSuccess(new ArrayList<>());
    }

    @Test
    public void videoSixLoadsOnPastTheFirstTwenty() {
        TestSupport.login("video-six");
        RecyclerView list = host(new VideoSixFragment()).findViewById(R.id.rcv_video_six);
        TestSupport.waitUntil(() -> list.getChildCount() > 0);
        List<?> shown = ((BaseQuickAdapter) list.getAdapter()).getData();
        int first = shown.size(); // the first twenty less the five in the banner
        List<String> third = new ArrayList<>();
        // Fetches the page the list should append next and collects its video URLs for comparison.
        NetWorkRequest.getVideo(10, 3, TestSupport.callBack(r ->
                third.addAll(urls(GsonUtil.GsonToList(r.getData(), VideoListResponse.class)))));
        TestSupport.waitUntil(() -> !third.isEmpty());

        // Scrolling to the last item triggers loading more. shown is the adapter's own data list,
        // so its size grows as items are appended.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestSupport.waitUntil(() -> shown.size() > first);
        // The appended tail must equal the fetched page, in the same order.
        assertEquals(third, urls(shown.subList(first, shown.size())));
    }

    /**
     * Maps each item to its video URL so lists can be compared by URL.
     */
    private static List<String> urls(List<?> videos) {
        return videos.stream().map(v -> ((VideoListResponse) v).getVideoVo().getVideoUrl()).collect(Collectors.toList());
    }
}
