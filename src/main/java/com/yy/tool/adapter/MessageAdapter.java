/*
 * Binds one conversation-list row per TIMConversation, using only the conversation's last message.
 * That message's first element is read as a custom element whose bytes hold JSON for MyMessage.
 * From it the row gets the unread badge, the time, the other party's nick and avatar, and a
 * content preview chosen by content type. convert is called for each row by the BaseQuickAdapter
 * base, and setNickAndHead loads the avatar through Glide with the Context given to the
 * constructor.
 */
package com.yy.tool.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.base.utils.GsonUtil;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;
import com.yy.chat.utils.GG_RoundIMGTool;
import com.yy.base.utils.GG_TimeUtil;
import com.yy.tool.R;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {
    private List<TIMConversation> messageList;
    private Context context;
    /**
     * 消息类型
     */
    //文本
    private static final int CONTENT_TEXT_TYPE = 0;
    //图片
    private static final int CONTENT_IMG_TYPE = 2;
    //语音
    private static final int CONTENT_VOICE_TYPE = 3;
    //通知消息
    private static final int CONTENT_TIP_TYPE = 5;
    //文字通知
    private static final int CONTENT_TEXT_TIP_TYPE = 6;

    /**
     * The context is kept because setNickAndHead needs it for Glide and for the rounded-corner
     * transform; data goes to the base adapter, which owns the rows.
     */
    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data,Context context) {
        super(layoutResId, data);
        this.messageList = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TIMConversation timConversation) {
        // Only the last message is read, and its first element is cast to TIMCustomElem, so every
        // conversation shown here is expected to end with a custom message.
        TIMMessage timMessage = timConversation.getLastMsg();
        //自定义消息
        TIMCustomElem elem = (TIMCustomElem) timMessage.getElement(0);
        // The element bytes are turned into a String with the platform default charset and parsed
        // as JSON; a parse failure yields null, which the check below turns into a blank row.
        MyMessage myMessage = GsonUtil.GsonToBean(new String(elem.getData()), MyMessage.class);
        //设置未读红点
        helper.setGone(R.id.new_msg_num,timConversation.getUnreadMessageNum()!=0);
        helper.setText(R.id.new_msg_num, String.valueOf(timConversation.getUnreadMessageNum()));
        //会话时间
        helper.setText(R.id.time, GG_TimeUtil.getChatListTime((timConversation.getLastMsg().timestamp()) * 1000));
        // When the data fails to parse or lacks a part the row needs (the recipient, and for others'
        // messages the sender too), the row shows no nick, avatar or content rather than those of
        // whatever item this holder showed before.
        if (myMessage == null || myMessage.getToUser() == null
                || !timConversation.getLastMsg().isSelf() && myMessage.getChatUser() == null) {
            setNickAndHead(helper, null, "");
            helper.setText(R.id.content, "");
            return;
        }
        // For messages sent by this user, the row shows the recipient (toUser) rather than the
        // sender.
        if (timConversation.getLastMsg().isSelf()) {
            setNickAndHead(helper, myMessage.getToUser().getFace(), myMessage.getToUser().getNick());
        } else {
            setNickAndHead(helper, myMessage.getChatUser().getFace(), myMessage.getChatUser().getNick());
        }

        //判断消息类型显示不同的消息内容
        switch (myMessage.getContentType()){
            // Voice and image messages carry no readable text, so a fixed placeholder is shown
            // instead of their content.
            case CONTENT_VOICE_TYPE:
                helper.setText(R.id.content, "[语音]");
                break;
            case CONTENT_TIP_TYPE:
                //通知消息
                helper.setText(R.id.content, myMessage.getContent());
                break;
            // For this type the content is itself a JSON string, parsed a second time into
            // TextTipChat to get the displayed text.
            case CONTENT_TEXT_TIP_TYPE:
                //文字通知
                TextTipChat textTipChat = GsonUtil.GsonToBean(myMessage.getContent(), TextTipChat.class);
                helper.setText(R.id.content, textTipChat.getContent());
                break;
            case CONTENT_TEXT_TYPE:
                helper.setText(R.id.content, myMessage.getContent());
                break;
            case CONTENT_IMG_TYPE:
                helper.setText(R.id.content, "[图片]");
                break;
            // Content types this version does not know show a prompt to upgrade the app.
            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }

    /**
     * 设置昵称头像
     */
    private void setNickAndHead(BaseViewHolder helper, String face, String nick) {
        //头像
        Glide.with(context)
                .load(face)
                .skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new GG_RoundIMGTool(context, 10)))
                .into((ImageView) helper.getView(R.id.head_photo));
        //昵称
        helper.setText(R.id.nick, nick);
    }
}
