/*
 * Wraps one IM message for a multi-type list adapter and decides its view type once, in the
 * constructor. Only a message whose first element is a custom element is inspected. Its payload is
 * parsed as JSON into MyMessage, and the message is rich text only when that parse succeeds with
 * the rich-text content type.
 */
package com.yy.tool.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.base.Constant;
import com.yy.base.utils.GsonUtil;
import com.yy.chat.model.MyMessage;

/**
 * A system conversation message for SysMsgAdapter: rich text (4) when its custom element says so,
 * otherwise the unknown type (112233).
 */
public class SysTIMMessage implements MultiItemEntity {
    private TIMMessage item;
    /**
     * Default view type, kept whenever the element count is zero, the first element is not custom,
     * parsing yields null, or the content type differs.
     */
    private int itemType = Constant.CHAT_CONTENT_TYPE_ERR;

    public SysTIMMessage(TIMMessage item) {
        this.item = item;
        // Only element 0 is examined. A message with a custom element at a later index keeps the
        // default type.
        if (item.getElementCount() > 0 && item.getElement(0) instanceof TIMCustomElem) {
            // new String(byte[]) decodes with the platform default charset. The payload must be
            // encoded to match, or the JSON may not parse.
            MyMessage myMessage = GsonUtil.GsonToBean(new String(((TIMCustomElem) item.getElement(0)).getData()), MyMessage.class);
            // A null result from the parse is handled here, so a bad payload falls back to the
            // default type instead of throwing.
            if (myMessage != null && myMessage.getContentType() == Constant.CHAT_CONTENT_TYPE_RICH_TEXT) {
                itemType = Constant.CHAT_CONTENT_TYPE_RICH_TEXT;
            }
        }
    }

    public TIMMessage getItem() {
        return item;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
