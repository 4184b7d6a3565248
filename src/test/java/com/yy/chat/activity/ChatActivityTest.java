/*
 * Plays two logged-in accounts against the local BackendServer: the peer's device is plain HTTP to
 * the im/send and im/poll endpoints, while this user's side runs the app code through MyTIMManager
 * and ChatActivity. The main test follows one incoming message into the conversation list and the
 * chat screen, then checks that a typed reply, an uploaded photo and a report made from the chat
 * all reach the server. Order matters: the protocol must be loaded before the make-friend tip can
 * show its text, and the peer's details are read before the second login replaces the stored
 * login. After each test the IM session is logged out.
 */
package com.yy.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.yy.base.TestSupport;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.ProtocolVo;
import com.yy.base.entity.UserVo;
import com.yy.base.im.MyTIMManager;
import com.yy.base.net.GetUrlUtils;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.chat.R;
import com.yy.chat.dialog.GG_ReportDialog;
import com.yy.chat.dialog.MakeFriendTipDlg;
import com.yy.chat.dialog.ReoprtReasonDlg;
import com.yy.chat.dialog.GG_SelectPhotoDlg;
import com.yy.chat.model.MyMessage;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Chat: a second user's message reaches this user's conversations and chat; the reply and a report reach the server. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(18080);
    }

    @After
    public void logout() {
        // Ends the IM session after every test so the next test's initAndLogin does not meet a
        // session still open.
        MyTIMManager.getInstance().IMLogout();
    }

    @Test
    public void peerMessageShowsReplyAndReportReachServer() throws Exception {
        TestSupport.startFromStandInFiles();
        // A one-element array lets the callback lambda store the protocol, since locals captured
        // by a lambda must be effectively final.
        ProtocolVo[] protocol = {null};
        GetUrlUtils.getProtocol(vo -> protocol[0] = vo);
        TestSupport.waitUntil(() -> protocol[0] != null);
        // The peer logs in first and its UserVo is read at once, because the next login replaces
        // what AppUtil.getLoginResponse returns.
        TestSupport.login("chat-peer-" + System.nanoTime());
        UserVo peer = AppUtil.getLoginResponse().getUserVo();
        TestSupport.login("chat-me-" + System.nanoTime());
        LoginResponse me = AppUtil.getLoginResponse();
        String myImId = me.getUserTokenVo().getImId();
        // Connects this user's IM client before the peer sends, so the message below can be picked
        // up.
        MyTIMManager.getInstance().initAndLogin();

        // the other user's device sends through the relay
        MyMessage hello = new MyMessage();
        hello.setMessageType(2);
        hello.setContent("你好，在吗");
        hello.setChatUser(new MyMessage.ChatUser(peer.getUserId(), peer.getNick(), peer.getFace()));
        hello.setToUser(new MyMessage.ChatUser(me.getUserVo().getUserId(), me.getUserVo().getNick(), null));
        // The peer's message goes straight to the relay with the two IM ids and the MyMessage
        // serialized to JSON in the data field.
        http("im/send", new JSONObject().put("from", peer.getImId()).put("to", myImId)
                .put("data", GsonUtil.GsonToString(hello)).toString());

        TIMConversation[] conv = new TIMConversation[1];
        // Polls the conversation list until the peer's conversation has a last message, which
        // shows the relay delivered it to the IM client.
        TestSupport.waitUntil(() -> {
            for (TIMConversation c : TIMManager.getInstance().getConversationList()) {
                if (c.getPeer().equals(peer.getImId()) && c.getLastMsg() != null) conv[0] = c;
            }
            return conv[0] != null;
        });
        // One unread message before the chat opens; opening the chat must bring this to 0.
        assertEquals(1, conv[0].getUnreadMessageNum());

        // Forces the make-friend tip on, so the newest dialog right after the chat opens is
        // MakeFriendTipDlg.
        AppUtil.setShowMakeFriendTipState(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("toUserId", (long) peer.getUserId()).putExtra("toUserName", peer.getNick())
                .putExtra("toUserImId", peer.getImId());
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof MakeFriendTipDlg);
        // The tip's text must be the friend tip from the protocol loaded at the start.
        assertEquals(protocol[0].getFriendTip(), ((TextView) tip.findViewById(R.id.dating)).getText().toString());
        tip.findViewById(R.id.iKnow).performClick();
        // Tapping iKnow clears the stored flag.
        assertFalse(AppUtil.makeFriendTipIsShow());

        RecyclerView rcv = activity.findViewById(R.id.chat_rcv);
        TestSupport.waitUntil(() -> rcv.getChildCount() == 1);
        assertEquals("你好，在吗", ((TextView) rcv.getChildAt(0).findViewById(R.id.chat_item_text)).getText().toString());
        // Showing the message in the chat marks the conversation as read.
        assertEquals(0, conv[0].getUnreadMessageNum());

        ((EditText) activity.findViewById(R.id.chat_input)).setText("在的");
        activity.findViewById(R.id.chat_send).performClick();
        // Reads the reply back from the peer's side through im/poll; it is the first message from
        // me.
        MyMessage sent = fromMe(peer.getImId(), myImId, 1);
        assertEquals("在的", sent.getContent());
        assertEquals((long) peer.getUserId(), sent.getToUser().getUserId());
        TestSupport.waitUntil(() -> rcv.getAdapter().getItemCount() == 2);

        // a photo from the picker is uploaded and its URL sent as an image message
        activity.findViewById(R.id.chat_photo).performClick();
        // Chooses the file option in the photo sheet, which starts a GET_CONTENT picker for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        // Three bytes are enough, since only the upload, the sent URL and the image row are
        // checked, not the picture.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        MyMessage image = fromMe(peer.getImId(), myImId, 2);
        // Content type 2 marks an image message whose content is the uploaded file's URL under
        // /files/.
        assertEquals(2, image.getContentType());
        assertTrue(image.getContent().startsWith("http://localhost:18080/files/"));
        // Also waits for the third row to be bound, since findViewHolderForAdapterPosition returns
        // null until that row is laid out.
        TestSupport.waitUntil(() -> rcv.getAdapter().getItemCount() == 3 && rcv.findViewHolderForAdapterPosition(2) != null);
        assertEquals(View.VISIBLE, rcv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.chat_item_img).getVisibility());

        // chat_more opens the report dialog; tv_report then opens the reasons list, whose rows
        // appear only later, hence the wait.
        activity.findViewById(R.id.chat_more).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report instanceof GG_ReportDialog);
        report.findViewById(R.id.tv_report).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        assertTrue(reasons instanceof ReoprtReasonDlg);
        RecyclerView list = reasons.findViewById(R.id.rlv);
        TestSupport.waitUntil(() -> list.getChildCount() > 0);
        String reason = ((TextView) list.getChildAt(0).findViewById(R.id.tv_reason)).getText().toString();
        list.getChildAt(0).performClick();
        TestSupport.waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // The report is the last behavior stored by the server; it must name this user, the peer
        // as userId2, behaviorType 3 and the tapped reason as note.
        List<String> reports = BackendServer.behaviors();
        JSONObject stored = new JSONObject(reports.get(reports.size() - 1));
        assertEquals((long) me.getUserVo().getUserId(), stored.getLong("userId"));
        assertEquals(peer.getUserId().toString(), stored.getString("userId2"));
        assertEquals("3", stored.getString("behaviorType"));
        assertEquals(reason, stored.getString("note"));
    }

    /**
     * After logging out and in again, one send from the peer must reach the new-message listener
     * as exactly one batch.
     */
    @Test
    public void loggingInAgainHandsEachBatchOnOnce() throws Exception {
        TestSupport.login("chat-peer-" + System.nanoTime());
        UserVo peer = AppUtil.getLoginResponse().getUserVo();
        TestSupport.login("chat-me-" + System.nanoTime());
        String myImId = AppUtil.getLoginResponse().getUserTokenVo().getImId();
        MyTIMManager.getInstance().initAndLogin();
        MyTIMManager.getInstance().IMLogout();
        MyTIMManager.getInstance().initAndLogin();
        List<Integer> batches = new ArrayList<>();
        MyTIMManager.getInstance().setOnNewMessageListener(msg -> batches.add(msg.size()));
        http("im/send", new JSONObject().put("from", peer.getImId()).put("to", myImId)
                .put("data", "{\"messageType\":2,\"content\":\"又见面了\"}").toString());
        TestSupport.waitUntil(() -> !batches.isEmpty());
        // Removes the listener before asserting so it does not outlive this test.
        MyTIMManager.getInstance().setOnNewMessageListener(null);
        assertEquals(1, batches.size());
    }

    /**
     * The NO_TITLE layout of GG_SelectPhotoDlg must still offer the file option, which starts a
     * GET_CONTENT picker.
     */
    @Test
    public void photoSheetWithoutTitleStillOffersTheFiles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new GG_SelectPhotoDlg(activity, GG_SelectPhotoDlg.LayoutType.NO_TITLE).getFromFileView().performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    /** Waits until the peer's device has n messages from me; returns the n-th. */
    private static MyMessage fromMe(String peerImId, String myImId, int n) {
        List<String> got = new ArrayList<>();
        TestSupport.waitUntil(() -> {
            // Cleared on each poll because every reply is read from after=0, and its messages
            // would otherwise be counted again.
            got.clear();
            try {
                JSONArray all = new JSONArray(http("im/poll?imId=" + peerImId + "&after=0", null));
                for (int i = 0; i < all.length(); i++) {
                    if (all.getJSONObject(i).getString("from").equals(myImId)) got.add(all.getJSONObject(i).getString("data"));
                }
            } catch (Exception e) {
                // A failed poll or unreadable JSON fails the test at once as an AssertionError.
                throw new AssertionError(e);
            }
            return got.size() >= n;
        });
        // n counts from 1: n = 2 returns got.get(1), the second message from me.
        return GsonUtil.GsonToBean(got.get(n - 1), MyMessage.class);
    }

    /** The other user's device: plain HTTP to the relay. */
    private static String http(String path, String body) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL("http://localhost:18080/" + path).openConnection();
            // A body turns the request into a POST with UTF-8 output; a null body leaves it a
            // plain GET.
            if (body != null) {
                con.setDoOutput(true);
                try (OutputStream out = con.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = con.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Connection errors and error statuses, which make getInputStream throw, become an
            // AssertionError, so callers need no checked exceptions.
            throw new AssertionError(e);
        }
    }
}
