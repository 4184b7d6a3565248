/*
 * Shows and sends the messages of one C2C IM conversation with a single peer. onCreate reads the
 * peer from the intent, wires the views and registers ChatPresenter's listener, then loads stored
 * history. History, arriving messages and the user's own sends all land in the shared messages
 * list, oldest first; MessageAdapter draws that list and shown() scrolls to its end. Sending
 * builds a MyMessage from the logged-in user and toUser and hands it to ChatPresenter, while a
 * photo result is copied, uploaded, and its URL sent as an image message. onDestroy removes the IM
 * listener again.
 */
package com.yy.chat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.ProtocolVo;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.entity.UserVo;
import com.yy.base.enums.MessageTypeEnum;
import com.yy.base.net.FileUploadNetWordResult;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GG_TimeUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.OkhttpUploadMultipleFileUtil;
import com.yy.base.utils.StringUtil;
import com.yy.chat.R;
import com.yy.chat.dialog.GG_ReportDialog;
import com.yy.chat.dialog.GG_SelectPhotoDlg;
import com.yy.chat.dialog.MakeFriendTipDlg;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;
import com.yy.chat.mvp.addBehavior.AddBehaviorPresenter;
import com.yy.chat.mvp.addBehavior.AddBehaviorView;
import com.yy.chat.mvp.chat.ChatPresenter;
import com.yy.chat.mvp.chat.ChatView;
import com.yy.chat.mvp.getUser.GetUserPresenter;
import com.yy.chat.mvp.getUser.GetUserView;
import com.yy.chat.utils.GG_PhotoToolUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The conversation with one peer (extras toUserId, toUserName, toUserImId, system): its messages,
 * text and photo sending, reporting the peer. The system conversation is read only.
 */
@Route(path = "/chat/chat")
public class ChatActivity extends BaseActivity implements ChatView, GetUserView, AddBehaviorView {

    /** behaviorType of a report in /api/behavior/add */
    private static final int BEHAVIOR_REPORT = 3;

    /**
     * 0 when the extra is missing.
     */
    private long toUserId;
    /**
     * IM identifier of the peer. It opens the conversation and filters incoming messages in
     * updateMessage.
     */
    private String toUserImId;
    /**
     * Written as toUser into every sent message. It starts with the name from the extras and no
     * face; getUserSuccess replaces it once the profile arrives.
     */
    private MyMessage.ChatUser toUser;
    private TIMConversation conversation;
    /**
     * Oldest first. Filled by the history callback and updateMessage, and read directly by the
     * adapter.
     */
    private final List<TIMMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private RecyclerView rcv;
    private EditText input;
    private ChatPresenter chatPresenter;
    private AddBehaviorPresenter addBehaviorPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        Intent intent = getIntent();
        toUserId = intent.getLongExtra("toUserId", 0);
        toUserImId = intent.getStringExtra("toUserImId");
        String toUserName = intent.getStringExtra("toUserName");
        boolean system = intent.getBooleanExtra("system", false);
        toUser = new MyMessage.ChatUser(toUserId, toUserName, null);

        ((TextView) findViewById(R.id.chat_title)).setText(toUserName);
        findViewById(R.id.chat_back).setOnClickListener(v -> finish());
        rcv = findViewById(R.id.chat_rcv);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setAdapter(adapter);
        input = findViewById(R.id.chat_input);
        findViewById(R.id.chat_send).setOnClickListener(v -> sendText());
        findViewById(R.id.chat_photo).setOnClickListener(v -> new GG_SelectPhotoDlg(this).show());
        // The selected reason's detail text is sent with BEHAVIOR_REPORT, the peer's id and 1.
        // addBehaviorPresenter is assigned further down, but the lambda only runs on a later tap,
        // by which time it is set.
        findViewById(R.id.chat_more).setOnClickListener(v -> new GG_ReportDialog(this, selectModel ->
                addBehaviorPresenter.addBehavior(myId(), BEHAVIOR_REPORT, toUserId, 1, selectModel.getDetail())).show());
        // The system conversation is read-only: the input bar and the report entry are hidden.
        if (system) {
            findViewById(R.id.chat_input_bar).setVisibility(View.GONE);
            findViewById(R.id.chat_more).setVisibility(View.GONE);
        }

        addBehaviorPresenter = new AddBehaviorPresenter(this);
        chatPresenter = new ChatPresenter(this);
        // Listening starts before history loads, so messages arriving during the load reach
        // updateMessage; the history callback then merges around them.
        chatPresenter.start();
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, toUserImId);
        // At most 200 messages; a null last message makes the page start from the newest.
        conversation.getMessage(200, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                showToast(desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> page) {
                // newest first; whatever arrived since the call is already in messages
                List<TIMMessage> older = new ArrayList<>(page);
                // Reversed to oldest first. For example, page [m3, m2, m1] becomes [m1, m2, m3].
                // If m3 already arrived through the listener, removeAll drops it, and inserting at
                // the front turns messages [m3] into [m1, m2, m3].
                Collections.reverse(older);
                older.removeAll(messages);
                messages.addAll(0, older);
                shown();
            }
        });
        if (!system) {
            // Only a non-system conversation fetches the peer's profile. The friend tip dialog
            // appears only when AppUtil allows it and protocol data is available.
            new GetUserPresenter(this).getUser(myId(), toUserId);
            ProtocolVo protocolVo = AppUtil.getProtocolVo();
            if (AppUtil.makeFriendTipIsShow() && protocolVo != null) {
                MakeFriendTipDlg dlg = new MakeFriendTipDlg(this, protocolVo.getFriendTip());
                dlg.setOnClickIKnowListener(() -> { });
                dlg.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the same listener start added, so the IM SDK stops calling into this destroyed
        // activity.
        chatPresenter.stop();
        super.onDestroy();
    }

    private long myId() {
        // Requires a logged-in user; the login response and its UserVo are read each time.
        return AppUtil.getLoginResponse().getUserVo().getUserId();
    }

    private void sendText() {
        // Surrounding blanks are trimmed, so "  hi " sends "hi". Blank input sends nothing and
        // leaves the field as it is.
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        // The field is cleared before sending, so a failed send shows a toast but does not restore
        // the text.
        input.setText("");
        send(Constant.CHAT_CONTENT_TYPE_TEXT, text);
    }

    private void send(int contentType, String content) {
        UserVo me = AppUtil.getLoginResponse().getUserVo();
        MyMessage myMessage = new MyMessage();
        myMessage.setMessageType(MessageTypeEnum.PRI_MSG.getType());
        myMessage.setContentType(contentType);
        myMessage.setContent(content);
        // The sender is taken from the current login on every send.
        myMessage.setChatUser(new MyMessage.ChatUser(me.getUserId(), me.getNick(), me.getFace()));
        myMessage.setToUser(toUser);
        // The outcome comes back through updateMessage or sendChatFailed, not here.
        chatPresenter.sendMessage(conversation, myMessage);
    }

    /** Shows the list at its end and marks the conversation read. */
    private void shown() {
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            rcv.scrollToPosition(messages.size() - 1);
            // Skipped for an empty list. Otherwise the conversation is marked read up to its last
            // message.
            conversation.setReadMessage(conversation.getLastMsg(), null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker uploads nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The camera case uses the URI GG_PhotoToolUtil stored when it opened the camera, since
        // the photo is written there. The picker case uses the result's data URI. Any other
        // request code, or missing data, gives null and nothing is uploaded.
        Uri uri = requestCode == GG_PhotoToolUtil.GET_IMAGE_BY_CAMERA ? GG_PhotoToolUtil.imageUriFromCamera
                : requestCode == GG_PhotoToolUtil.GET_IMAGE_FROM_PHONE && data != null ? data.getData() : null;
        if (uri != null) {
            uploadPhoto(uri);
        }
    }

    /** Copies the picked photo to the cache, uploads it and sends its URL as an image message. */
    private void uploadPhoto(Uri uri) {
        // The current time in milliseconds keeps each cache file name distinct.
        File file = new File(getCacheDir(), "chat_upload_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read no longer returns a positive count.
            // Try-with-resources closes both streams even when the copy fails.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            // Any failure while copying shows its message and stops before the upload.
            showToast(e.getMessage());
            return;
        }
        // Both onUploadSuccess and onUploadFail close this dialog.
        showProgressDlg();
        new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {
            @Override
            public void onBeforeUpload() {
            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult result) {
                dissmissProgressDlg();
                // Codes 1000 and 0 both count as success. The string form of data is taken as the
                // image URL and sent as an image message.
                if (result.getCode() == 1000 || result.getCode() == 0) {
                    send(Constant.CHAT_CONTENT_TYPE_IMG, String.valueOf(result.getData()));
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onUploadFail(String msg) {
                dissmissProgressDlg();
                showToast(msg);
            }

            @Override
            public void onProgress(long current, long total, boolean done) {
            }

            @Override
            public void onAfterUpload() {
            }
        }).upload(Constant.PROXY_SERVER_URL + "/api/file/upload", file, 1);
    }

    @Override
    public void updateMessage(TIMMessage timMessage) {
        TIMConversation c = timMessage.getConversation();
        // Only messages of this peer's conversation are taken. The contains check stops a message
        // reported twice, for example by the send callback and the listener, from appearing twice.
        if (c != null && TextUtils.equals(c.getPeer(), toUserImId) && !messages.contains(timMessage)) {
            messages.add(timMessage);
            shown();
        }
    }

    @Override
    public void sendChatFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void sendChatSuccess(NetWordResult baseResponse) {
    }

    @Override
    public void showVipDlg() {
    }

    @Override
    public void reportSucce() {
        showToast(getString(R.string.chat_report_done));
    }

    @Override
    public void getUserSuccess(UserDetailResponse userDetailResponse) {
        UserVo peer = userDetailResponse.getUserVo();
        if (peer != null) {
            // Later sends carry the peer's nick and face. A null UserVo keeps the current toUser.
            toUser = new MyMessage.ChatUser(toUserId, peer.getNick(), peer.getFace());
        }
    }

    @Override
    public void getUserFailed(String failedMessage) {
        showToast(failedMessage);
    }

    @Override
    public void addBehaviorSuccess() {
        // In this activity behaviors are added only by reports, so success shows the report-done
        // text.
        reportSucce();
    }

    @Override
    public void addBehaviorFailed(String failedMessage) {
        showToast(failedMessage);
    }

    @Override
    public void onMessageShow(String msg) {
        showToast(msg);
    }

    /** Text, or the picture of an image message; own messages on the right. */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // One layout serves every message. The holder keeps no view references, so binding
            // looks up its views each time.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chat_item_message, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Own messages align to the end, others to the start. timestamp() is in seconds and is
            // multiplied by 1000 for the time text, so 90 becomes 90000 ms.
            TIMMessage message = messages.get(position);
            View item = holder.itemView;
            ((LinearLayout) item).setGravity(message.isSelf() ? Gravity.END : Gravity.START);
            ((TextView) item.findViewById(R.id.chat_item_time)).setText(GG_TimeUtil.getChatListTime(message.timestamp() * 1000));
            TextView text = item.findViewById(R.id.chat_item_text);
            ImageView img = item.findViewById(R.id.chat_item_img);
            text.setBackgroundResource(message.isSelf() ? R.color.chat_bubble_self : R.color.chat_bubble_peer);
            MyMessage myMessage = null;
            // Only the first element is read, and only a custom element is decoded, as UTF-8
            // MyMessage JSON. Any other message leaves myMessage null and falls to the
            // unknown-message text.
            if (message.getElementCount() > 0 && message.getElement(0) instanceof TIMCustomElem) {
                myMessage = GsonUtil.GsonToBean(new String(((TIMCustomElem) message.getElement(0)).getData(),
                        StandardCharsets.UTF_8), MyMessage.class);
            }
            // An image shows only the picture and a text shows only the text, so a recycled row
            // never keeps the other view visible.
            boolean image = myMessage != null && myMessage.getContentType() == Constant.CHAT_CONTENT_TYPE_IMG;
            img.setVisibility(image ? View.VISIBLE : View.GONE);
            text.setVisibility(image ? View.GONE : View.VISIBLE);
            if (image) {
                Glide.with(ChatActivity.this).load(myMessage.getContent()).into(img);
            } else if (myMessage != null && myMessage.getContentType() == Constant.CHAT_CONTENT_TYPE_SYS_TEXT_TIP) {
                // A text tip's content is itself JSON and is parsed again as TextTipChat to get
                // the shown text.
                text.setText(GsonUtil.GsonToBean(myMessage.getContent(), TextTipChat.class).getContent());
            } else {
                // A null message or null content shows chat_unknown_msg. Other content types, such
                // as voice, show their raw content.
                text.setText(myMessage != null && myMessage.getContent() != null ? myMessage.getContent()
                        : getString(R.string.chat_unknown_msg));
            }
        }

        @Override
        public int getItemCount() {
            // The adapter reads messages directly, so every change to the list is followed by
            // notifyDataSetChanged in shown().
            return messages.size();
        }
    }
}
