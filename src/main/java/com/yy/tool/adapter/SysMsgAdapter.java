/*
 * Shows the system-message list, with one view type per SysTIMMessage registered in the
 * constructor. convert picks a binder by view type: rich-text rows decode the custom element JSON
 * into ChatUserRichText and turn tagged content into clickable spans through ContentParse. Unknown
 * rows show an upgrade prompt and hide their time when it is close to the previous message.
 * getClickRichText and jumpClick are static, so the span building does not depend on adapter
 * state, and a click on a tagged span navigates through ARouter.
 */
package com.yy.tool.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.module_login_register.tools.ContentParse;
import com.tencent.imsdk.TIMCustomElem;
import com.yy.base.Constant;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.StringUtil;
import com.yy.base.utils.GG_TimeUtil;
import com.yy.tool.R;
import com.yy.tool.model.ChatUserRichText;
import com.yy.tool.model.SysTIMMessage;

import java.util.Map;

/**
 * 系统消息适配器
 */
public class SysMsgAdapter extends BaseMultiItemQuickAdapter<SysTIMMessage, BaseViewHolder> {
    //时间
    private long fiveMinute = 1000 * 60 * 5;

    /**
     * No data is given here, so rows come from whatever list is set on the adapter later; the item
     * types must be registered before binding so the base class can inflate each row.
     */
    public SysMsgAdapter() {
        super(null);
        //设置itemType
        addItemType(Constant.CHAT_CONTENT_TYPE_RICH_TEXT, R.layout.rcv_sys_msg_text);//系统文字消息
        // Both types share one layout, so either binder finds sys_msg_text and sys_msg_time.
        addItemType(Constant.CHAT_CONTENT_TYPE_ERR, R.layout.rcv_sys_msg_text);//未知消息
    }

    @Override
    protected void convert(BaseViewHolder helper, SysTIMMessage item) {
        switch (helper.getItemViewType()) {
            case Constant.CHAT_CONTENT_TYPE_ERR:
                //未知消息
                setUnknownMsg(helper, item);
                break;
            case Constant.CHAT_CONTENT_TYPE_RICH_TEXT:
                //系统文字消息
                setSysTextMsg(helper, item);
                break;
            // Any view type other than the two above falls back to the unknown-message display.
            default:
                //其他类型按未知消息处理
                setUnknownMsg(helper, item);
                break;
        }

    }


    /**
     * 系统消息
     */
    private void setSysTextMsg(BaseViewHolder helper, SysTIMMessage item) {
        //文字
        TIMCustomElem elem = (TIMCustomElem) item.getItem().getElement(0);
        // The custom element bytes are decoded with the platform default charset into the JSON
        // that getClickRichTextTip parses.
        String data = new String(elem.getData());
        SpannableStringBuilder spannableStringBuilder = getClickRichTextTip(data);
        TextView textView = helper.getView(R.id.sys_msg_text);
        // Without LinkMovementMethod the ClickableSpans would be drawn but their onClick would
        // never fire.
        textView.setText(spannableStringBuilder);
        //使得TextView内容可以点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        //写入时间
        helper.setText(R.id.sys_msg_time, GG_TimeUtil.getChatListTime((item.getItem().timestamp()) * 1000));
    }

    /**
     * 未知消息
     */
    private void setUnknownMsg(BaseViewHolder helper, SysTIMMessage item) {
        //时间样式
        // Shown for the first message and for one more than five minutes after the one before it.
        helper.setGone(R.id.sys_msg_time, helper.getAdapterPosition() == 0 || (item.getItem().timestamp()
                - getData().get(helper.getAdapterPosition() - 1).getItem().timestamp()) * 1000 > fiveMinute);
        // The gap test above works in milliseconds: previous at 1000 s and current at 1400 s gives
        // 400000 ms, more than 300000, so the time shows; at 1200 s it gives 200000 and the time
        // is hidden.
        helper.setText(R.id.sys_msg_text, "请升级新版本查看");
        helper.setText(R.id.sys_msg_time, GG_TimeUtil.getChatListTime((item.getItem().timestamp()) * 1000));
    }



    /**
     * 获取文本提示
     */
    private SpannableStringBuilder getClickRichTextTip(String message) {
        // An empty builder is returned when the JSON fails to parse or its content is blank, so
        // the TextView is simply cleared.
        SpannableStringBuilder content = new SpannableStringBuilder("");
        ChatUserRichText chatUserRichText = GsonUtil.GsonToBean(message, ChatUserRichText.class);
        if (chatUserRichText == null || StringUtil.isBlank(chatUserRichText.getContent())) {
            return content;
        }
        // The color string is later passed to Color.parseColor each time a clickable span is
        // drawn.
        return getClickRichText(chatUserRichText.getContent(), "#7870CC");
    }

    /**
     * 获取可点击文本
     *
     * @param content 内容
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder getClickRichText(String content, String clickColor) {
        // Blank input gives an empty builder rather than null, so callers can always set the
        // result.
        if (StringUtil.isBlank(content)) {
            return new SpannableStringBuilder("");
        } else {
            SpannableStringBuilder clickContentBuilder = new SpannableStringBuilder(
                    content);
            // Content with no jump markers is returned as plain text without spans.
            if (ContentParse.hasMatchJump(content)) {
                //所有跳转的类型标记
                ContentParse.getJump_2_3(content);
                //所有带格式的标记
                Map<Integer, String> wholeJump = ContentParse.getWholeJump(content);
                //所有跳转的类型标记，内容
                Map<Integer, String> jump_2_1 = ContentParse.getJump_2_1(content);
                // The two maps share keys, and each key is both a tag's position key and the jump
                // type given to its span; for each key the whole tag found in wholeJump is swapped
                // for the display text from jump_2_1.
                for (Integer key : jump_2_1.keySet()) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(jump_2_1.get(key));
                    // The span covers the full replacement text, and SPAN_EXCLUSIVE_EXCLUSIVE
                    // keeps text inserted at its edges from joining it.
                    builder.setSpan(jumpClick(key, clickColor, content),
                            0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //标签替换成实际内容
                    clickContentBuilder = clickContentBuilder.replace(clickContentBuilder.toString().indexOf(wholeJump.get(key)), clickContentBuilder.toString().indexOf(wholeJump.get(key)) + wholeJump.get(key).length(), builder);
                }
            }
            // indexOf is recomputed on the current text in each pass because earlier replacements
            // change its length: a 10-character tag replaced by 4 characters moves every later tag
            // 6 positions left.
            return clickContentBuilder;
        }
    }

    /**
     * 包装点击事件
     */
    private static ClickableSpan jumpClick(final int jumpType, final String clickColor, final String content) {
        // The anonymous span captures jumpType and clickColor, so each span remembers its own jump
        // target and color.
        return new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                // parseColor throws IllegalArgumentException for a string it cannot parse, and
                // this runs on every redraw of the span.
                int color = Color.parseColor(clickColor);
                textPaint.setColor(color);
                textPaint.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Jump types that getType does not recognise give null, and the click is ignored.
                ContentParse.JumpEnum type = ContentParse.JumpEnum.getType(jumpType);
                if (type == null) {
                    return;
                }
                switch (type) {
                    // Only the INFO jump does something, opening the edit-personal-info route; the
                    // other types do nothing.
                    case INFO:
                        //跳转到修改个人信息页面
                        ARouter.getInstance().build("/editinformation/editPersonInfo").navigation();
                        break;
                    default:
                        break;
                }


            }

        };
    }
}
