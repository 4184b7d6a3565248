package com.yy.tool.fragment;

import android.app.Activity;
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
import com.dl.module_topic.mvp.getUser.GetUserPresenter;
import com.dl.module_topic.mvp.getUser.GetUserViews;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.base.Constant;
import com.yy.base.dialog.FreezeDlg;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.SysMsg;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.enums.ContentTypeEnum;
import com.yy.base.enums.MessageTypeEnum;
import com.yy.base.event.RedPointEventMessage;
import com.yy.base.mvp.freeze.FreezePresenter;
import com.yy.base.mvp.freeze.FreezeView;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.LogUtil;
import com.yy.chat.model.MyMessage;
import com.yy.chat.mvp.chat.ChatPresenter;
import com.yy.chat.mvp.chat.ChatView;
import com.yy.chat.mvp.getUser.GetUserView;
import com.yy.tool.R;
import com.yy.tool.adapter.MessageAdapter;
import com.yy.tool.databinding.FragmentMessageBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment extends Fragment implements GetUserView, ChatView, FreezeView, GetUserViews {
    private Activity activity;
    FragmentMessageBinding messageBinding;

    List<TIMConversation> messageList = new ArrayList<>();
    MessageAdapter messageAdapter;
    GetUserPresenter getUserPresenter;
    private FreezePresenter freezePresenter;
    private boolean requestUserInfo;
    private ChatPresenter chatPresenter;
    boolean hasUnreadMsg = false;
    private TIMConversation sysConversation;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        messageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        initData();
        return messageBinding.getRoot();
    }

    protected void initData() {
        activity = getActivity();
        while (activity.getParent()!=null){
            activity = activity.getParent();
        }
        freezePresenter = new FreezePresenter(this);
        getUserPresenter = new GetUserPresenter(this);
        chatPresenter = new ChatPresenter( this);
        chatPresenter.start();
        init();
    }

    private void init() {
        messageBinding.sysLl.setOnClickListener(view -> {
            if (sysConversation != null && !sysConversation.getLastMsg().isRead()) {
                sysConversation.setReadMessage(sysConversation.getLastMsg(), new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {
                        messageBinding.sysMsgRed.setVisibility(View.GONE);
                    }
                });
            }

            long count = 0;
            for (TIMConversation conversation : messageList) {
                count += conversation.getUnreadMessageNum();
            }
            hasUnreadMsg = count > 0;
            setRedPoint();
            String sysConversationId="";
            if(sysConversation!=null&&sysConversation.getLastMsg()!=null){
                sysConversationId = sysConversation.getPeer();
            }
            ARouter.getInstance().build("/app/sys_msg_activity")
                    .withString("sys_conversation_id", sysConversationId)
                    .navigation();
        });

        getTIMConversationList();

    }


    @Override
    public void onResume() {
        super.onResume();
        initMsgRCV();
    }

    private void initMsgRCV() {
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.gg_rcv_msg_empty, null, false);
        messageAdapter = new MessageAdapter(R.layout.gg_rcv_msg_item, messageList, activity);
        messageBinding.msgRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        messageBinding.msgRcv.setAdapter(messageAdapter);
        messageAdapter.setEmptyView(emptyView);
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            TIMCustomElem timCustomElem = (TIMCustomElem) messageList.get(position).getLastMsg().getElement(0);
            MyMessage myMessage = GsonUtil.GsonToBean(new String(timCustomElem.getData()), MyMessage.class);
            // A row whose data fails to parse or lacks the user whose chat it would open has none
            // to open.
            if (myMessage == null || myMessage.getContentType() != Constant.CHAT_CONTENT_TYPE_RICH_TEXT && (messageList.get(position).getLastMsg().isSelf()
                    ? myMessage.getToUser() : myMessage.getChatUser()) == null) {
                return;
            }
            if (myMessage.getContentType() == Constant.CHAT_CONTENT_TYPE_RICH_TEXT) {
                ARouter.getInstance().build("/chat/chat")
                        .withLong("toUserId", AppUtil.config().getConfigVo().getChatIdVo().getSystemId())
                        .withBoolean("system", true)
                        .withString("toUserName", getString(R.string.sys_msg))
                        .withString("toUserImId", AppUtil.config().getConfigVo().getChatIdVo().getSystemImId())
                        .navigation();
                messageList.get(position).setReadMessage(messageList.get(position).getLastMsg(), new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        messageAdapter.notifyItemChanged(position);
                        setRedPoint();
                    }

                    @Override
                    public void onSuccess() {
                        messageAdapter.notifyItemChanged(position);
                        setRedPoint();
                    }
                });
            } else {
                long userId = messageList.get(position).getLastMsg().isSelf()
                        ? myMessage.getToUser().getUserId()
                        : myMessage.getChatUser().getUserId();
                messageList.get(position).setReadMessage(messageList.get(position).getLastMsg(), new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        getUserPresenter.getUser(AppUtil.getLoginResponse().getUserVo().getUserId(), userId);
                        messageAdapter.notifyItemChanged(position, "refreshSelf");
                        long count = sysConversation == null ? 0 : sysConversation.getUnreadMessageNum();
                        for (TIMConversation conversation : messageList) {
                            count += conversation.getUnreadMessageNum();
                        }
                        hasUnreadMsg = count > 0;
                        setRedPoint();
                    }

                    @Override
                    public void onSuccess() {
                        getUserPresenter.getUser(AppUtil.getLoginResponse().getUserVo().getUserId(), userId);
                        messageAdapter.notifyItemChanged(position, "refreshSelf");
                        long count = sysConversation == null ? 0 : sysConversation.getUnreadMessageNum();
                        for (TIMConversation conversation : messageList) {
                            count += conversation.getUnreadMessageNum();
                        }
                        hasUnreadMsg = count > 0;
                        setRedPoint();
                    }
                });
            }
        });
    }

    private void getTIMConversationList() {
        List<TIMConversation> conversationList = TIMManager.getInstance().getConversationList();
        if (conversationList != null) {
            messageList.clear();
            messageList.addAll(conversationList);
        }
        initMsgRCV();
        int unReadCount = 0;
        for (int i = messageList.size()-1; i >=0 ; i--) {
            TIMConversation conversation = messageList.get(i);
            if (conversation.getLastMsg() == null || conversation.getLastMsg().getElementCount() == 0) {
                messageList.remove(i);
                continue;
            }
            TIMCustomElem timCustomElem = (TIMCustomElem) conversation.getLastMsg().getElement(0);
            MyMessage myMessage = GsonUtil.GsonToBean(new String(timCustomElem.getData()), MyMessage.class);
            if (myMessage != null && myMessage.getMessageType() == MessageTypeEnum.COMMAND.getType()
                    && myMessage.getContentType() == ContentTypeEnum.NEED_UPDATE_USER_INFO.getType()) {
                messageList.remove(i);
                requestUserInfo = true;
                continue;
            }
            if (myMessage != null && myMessage.getMessageType() == MessageTypeEnum.SYSTEM.getType()) {
                sysConversation = messageList.remove(i);
                setSysMsg();
                unReadCount += conversation.getUnreadMessageNum();
                continue;
            }
            unReadCount += conversation.getUnreadMessageNum();
        }
        if(requestUserInfo){
            freezePresenter.getUser(AppUtil.getLoginResponse().getUserVo().getUserId(), AppUtil.getLoginResponse().getUserVo().getUserId());
        }
        hasUnreadMsg = unReadCount > 0;
        setRedPoint();
    }

    private void setSysMsg() {
        if (sysConversation == null) {
            return;
        }
        TIMCustomElem timCustomElem = (TIMCustomElem) sysConversation.getLastMsg().getElement(0);
        SysMsg sysMsg = GsonUtil.GsonToBean(new String(timCustomElem.getData()), SysMsg.class);
        if (messageBinding.sysMsgContent != null && messageBinding.sysMsgRed != null) {
            messageBinding.sysMsgContent.setText(sysMsg.getContent());
            messageBinding.sysMsgRed.setVisibility(sysConversation.getLastMsg().isRead() ? View.GONE : View.VISIBLE);
        }
    }

    final void setRedPoint() {
        EventBus.getDefault().post(new RedPointEventMessage("com.qiaodirmimi.gohggome.SHOW_MESSAGE_RED", hasUnreadMsg));
    }


    @Override
    public void getUserSuccess(UserDetailResponse userDetailResponse) {
        ARouter.getInstance().build("/chat/chat")
                .withLong("toUserId", userDetailResponse.getUserVo().getUserId() )
                .withString("toUserName", userDetailResponse.getUserVo().getNick() )
                .withString("toUserImId", userDetailResponse.getUserVo().getImId() ).navigation();
    }

    @Override
    public void getUserFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMessageShow(String msg) {

    }

    @Override
    public void reportSucce() {

    }

    @Override
    public void updateMessage(TIMMessage timMessage) {
        getTIMConversationList();
    }

    @Override
    public void sendChatSuccess(NetWordResult baseResponse) {

    }

    @Override
    public void showVipDlg() {

    }

    @Override
    public void sendChatFailed(String msg) {

    }

    @Override
    public void getUserFreezeSucc(UserDetailResponse userEntityResponse) {
        LogUtil.d("freezeSucc:"+ GsonUtil.GsonToString(userEntityResponse));
        if(userEntityResponse.isFreeze()&&!AppUtil.getLoginResponse().isFreeze()){
            new FreezeDlg(getContext(), AppUtil.config().getConfigVo().getFreezeHint()).show();
        }
    }

    @Override
    public void getUserFreezeFailed(String msg) {

    }
}
