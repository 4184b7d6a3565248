/*
 * Runs the four home tabs (tools, video, messages and mine) against the local BackendServer, which
 * also takes chat messages posted to /im/send. login and home are public and static so
 * SettingsTest can sign in the same way; home asserts that login opened HomeActivity, so only a
 * phone the backend already knows gets a home screen. tab finds each tab's view through the
 * fragment tags "0" to "3". Permission prompts and the video picker are answered by passing
 * results back to the home screen with receiveResult, so no real dialog or picker runs.
 */
package com.yy.tool.fragment;

import static com.yy.base.TestSupport.routeFromCurrentApplication;
import static com.yy.base.TestSupport.startFromStandInFiles;
import static com.yy.base.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.Constant;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.tool.R;
import com.yy.tool.activity.HomeActivity;
import com.yy.tool.activity.LoginActivity;
import com.yy.tool.activity.MainActivity;
import com.yy.tool.activity.SysMsgActivity;
import com.yy.tool.adapter.MessageAdapter;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import backend.BackendServer;

/** The four home tabs against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @BeforeClass
    public static void backend() {
        // All test classes use port 18080, the address the video URLs below are checked against.
        BackendServer.start(18080);
    }

    @Before
    public void setUp() throws Exception {
        routeFromCurrentApplication();
    }

    /** Start (config, protocol), then SMS login of the phone; returns the login screen. */
    public static LoginActivity login(String phone) {
        // Called here rather than in setUp so that callers from other test classes get the same
        // start-up inputs.
        startFromStandInFiles();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the launcher's first start and throws it away; the login screen is then built
        // directly, whatever the launcher chose.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        shadowOf(main).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        // Polls the backend for a code for this phone, unlike AccountFlowTest, which waits for a
        // new toast.
        waitUntil(() -> BackendServer.smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(BackendServer.smsCode(phone));
        // Returns right after the tap, so callers wait for the screen that login starts or for the
        // stored user.
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    /** The home screen a served user's login opens. */
    public static HomeActivity home(String phone) {
        LoginActivity login = login(phone);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent homeIntent = shadowOf(login).getNextStartedActivity();
        // Fails unless the backend already knows the phone; a new number would lead to the sex
        // screen instead.
        assertEquals(HomeActivity.class.getName(), homeIntent.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
    }

    private static View tab(HomeActivity home, int index) {
        // The tag is the tab's index as text; a missing fragment would make the next line throw.
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
        return fragment.getView();
    }

    /** The user's answer (granted or denied) to the storage permission request that a tap made. */
    private static void answerStorage(HomeActivity home, int result) {
        // A permission request is recorded as a started activity with the REQUEST_PERMISSIONS
        // action, which is why it is taken from the started-activity queue.
        Intent ask = shadowOf(home).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        String[] names = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Only a granted answer changes the application's permission state, so a later check
            // by the app finds the permission held.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        // The answer carries both names and one result per name, here the same result for reading
        // and writing.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result});
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, answer);
    }

    /** Answers the video picker that the merge-video tile opened with the given videos. */
    private static void pickVideos(HomeActivity home, Uri... videos) {
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/mp4", pick.getType());
        Intent answer = new Intent();
        // The ClipData label is left empty; only the URIs are read back from the answer.
        ClipData clip = ClipData.newRawUri("", videos[0]);
        for (int i = 1; i < videos.length; i++) {
            clip.addItem(new ClipData.Item(videos[i]));
        }
        answer.setClipData(clip);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, answer);
    }

    @Test
    public void toolsHandTwoPickedVideosOnAndRefuseOne() {
        HomeActivity home = home("13800000001");
        RecyclerView tiles = tab(home, 0).findViewById(R.id.rlv);
        // The tools tab has four tiles, and position 1 is the merge-video tile that asks for
        // storage permission.
        assertEquals(4, tiles.getAdapter().getItemCount());
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        answerStorage(home, PackageManager.PERMISSION_DENIED);
        assertEquals("未授予读写SD卡权限，请手动授权", ShadowToast.getTextOfLatestToast());
        // After a denial, only the toast is shown and nothing else is started.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        // video_splicing is not in this part: a stand-in screen receives the route
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(Constant.SPLICING_VIDEO_ACTIVITY, RouteMeta.build(
                RouteType.ACTIVITY, Activity.class, Constant.SPLICING_VIDEO_ACTIVITY, "video_splicing", null, -1, Integer.MIN_VALUE)));

        // the tap that asks opens the picker once the user grants, with no denial toast
        int toasts = ShadowToast.shownToastCount();
        // A second tap is needed because the denied request granted nothing, so the tile asks
        // again.
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        answerStorage(home, PackageManager.PERMISSION_GRANTED);
        // The toast count is unchanged after the grant, which proves that no denial toast was
        // shown.
        assertEquals(toasts, ShadowToast.shownToastCount());
        pickVideos(home, Uri.parse("file:///sdcard/a.mp4"), Uri.parse("file:///sdcard/b.mp4"));
        Intent splicing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The route registered above sends the splicing screen to plain Activity, so that is the
        // class that must be started.
        assertEquals(Activity.class.getName(), splicing.getComponent().getClassName());
        assertEquals(Arrays.asList("/sdcard/a.mp4", "/sdcard/b.mp4"), splicing.getStringArrayListExtra("videoPaths"));

        // Permission was granted before, so this tap opens the picker directly with no request to
        // answer.
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        pickVideos(home, Uri.parse("file:///sdcard/a.mp4"));
        // One video is not enough: the tile shows a toast and starts no splicing screen.
        assertEquals("需要选择2个视频", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void videoTabShowsServedCardsAndLoadsMoreAtTheLastCard() {
        HomeActivity home = home("13800000001");
        home.findViewById(R.id.tab_video).performClick();
        ViewPager pager = tab(home, 1).findViewById(R.id.videoRCV);
        // The cards arrive from the server, so the wait is for an adapter with at least one page.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        int first = pager.getAdapter().getCount();
        // Running the main looper lets the pager create its first page before the player is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        JzvdStd player = pager.getChildAt(0).findViewById(R.id.video_jzvdStd);
        // The first card's player must point at a media file served by the local backend, named v
        // plus one digit.
        assertTrue(player.jzDataSource.getCurrentUrl().toString().matches("http://localhost:18080/media/v\\d\\.mp4"));

        // Jumping to the last card without a scroll animation must make the tab load more cards,
        // so the count grows past the first batch.
        pager.setCurrentItem(first - 1, false);
        waitUntil(() -> pager.getAdapter().getCount() > first);
    }

    private static void imSend(String from, String to, String data) throws Exception {
        // Posts one chat message to the backend as JSON, with from, to and data fields, where data
        // is itself a JSON text; any status other than 200 fails the test.
        HttpURLConnection con = (HttpURLConnection) new URL("http://localhost:18080/im/send").openConnection();
        con.setDoOutput(true);
        con.setRequestMethod("POST");
        try (OutputStream out = con.getOutputStream()) {
            String body = new JSONObject().put("from", from).put("to", to).put("data", data).toString();
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, con.getResponseCode());
    }

    @Test
    public void messagesListAnotherUsersConversationAndOpenSystemMessages() throws Exception {
        HomeActivity home = home("13800000001");
        // The nanoTime suffix makes the text unique, so messages from earlier runs cannot satisfy
        // the waits below.
        String text = "你好 " + System.nanoTime();
        imSend("u10002", "u10001", "{\"messageType\":2,\"contentType\":0,\"content\":\"" + text + "\","
                + "\"chatUser\":{\"userId\":10002,\"nick\":\"阿杰\"},\"toUser\":{\"userId\":10001,\"nick\":\"小雨\"}}");
        // The message with messageType 1 is the one expected to appear in the system row, not in
        // the chat list.
        imSend("u10000", "u10001", "{\"messageType\":1,\"contentType\":4,\"content\":\"系统通知 " + text + "\"}");
        home.findViewById(R.id.tab_message).performClick();
        View messages = tab(home, 2);
        RecyclerView rows = messages.findViewById(R.id.msg_rcv);
        TextView sysContent = messages.findViewById(R.id.sys_msg_content);
        // Waits until both the system preview ends with the text and the first chat row shows it,
        // since each arrives through the server on its own.
        waitUntil(() -> sysContent.getText().toString().endsWith(text) && rows.getChildCount() > 0
                && ((TextView) rows.getChildAt(0).findViewById(R.id.content)).getText().toString().equals(text));
        // The row's nick comes from the chatUser of the sent message.
        assertEquals("阿杰", ((TextView) rows.getChildAt(0).findViewById(R.id.nick)).getText().toString());

        messages.findViewById(R.id.sys_ll).performClick();
        Intent sys = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SysMsgActivity.class.getName(), sys.getComponent().getClassName());
        SysMsgActivity sysMsg = Robolectric.buildActivity(SysMsgActivity.class, sys).setup().get();
        RecyclerView list = sysMsg.findViewById(R.id.sys_msg_rcv);
        waitUntil(() -> list.getChildCount() > 0);
        // The newest system message is expected last in the list, so the list is scrolled there
        // and the bound row is awaited.
        int newest = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(newest);
        waitUntil(() -> list.findViewHolderForAdapterPosition(newest) != null);
        View last = list.findViewHolderForAdapterPosition(newest).itemView;
        assertEquals("系统通知 " + text, ((TextView) last.findViewById(R.id.sys_msg_text)).getText().toString());

        rows.getChildAt(0).performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Tapping the chat row opens a chat with the other user's id and nick.
        assertEquals(10002, chat.getLongExtra("toUserId", 0));
        assertEquals("阿杰", chat.getStringExtra("toUserName"));
    }

    @Test
    public void messagesListOwnLastMessageWithoutRecipient() throws Exception {
        // Here the logged-in user is the sender and the message names no toUser.
        HomeActivity home = home("13800000001");
        imSend("u10001", "u10009", "{\"messageType\":2,\"contentType\":0,\"content\":\"在吗\","
                + "\"chatUser\":{\"userId\":10001,\"nick\":\"小雨\"}}");
        home.findViewById(R.id.tab_message).performClick();
        RecyclerView rows = tab(home, 2).findViewById(R.id.msg_rcv);
        // The row's peer must be the recipient u10009, and its view holder must be bound before it
        // is read.
        waitUntil(() -> ((MessageAdapter) rows.getAdapter()).getData().size() > 0
                && ((MessageAdapter) rows.getAdapter()).getData().get(0).getPeer().equals("u10009")
                && rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // With no toUser in the message, the row shows an empty nick but still shows a time.
        assertEquals("", ((TextView) row.findViewById(R.id.nick)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.time)).getText().length() > 0);
        row.performClick();
        // Running the main looper first makes sure that a start posted by the tap would be
        // recorded before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void mineShowsStoredLoginAndSavesWatermarkText() {
        HomeActivity home = home("13800000001");
        home.findViewById(R.id.tab_mine).performClick();
        View mine = tab(home, 3);
        // Name and VIP label come from the stored login of phone 13800000001, the user whose nick
        // also appears in the messages tests.
        assertEquals("小雨", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("未开通", ((TextView) mine.findViewById(R.id.m_vip_tv)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.vipLy).getVisibility());

        mine.findViewById(R.id.watermark_content).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // An empty watermark is refused with a toast and the dialog stays open.
        assertEquals("请输入水印内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_watermark)).setText("我的水印");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The main looper is run so the saved text reaches both the stored preference and the
        // tab's label before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("我的水印", SharedPreferencesUtil.getSPWatermarkString("Watermark", "watermark"));
        assertEquals("我的水印", ((TextView) mine.findViewById(R.id.watermark_content_text)).getText().toString());
    }
}
