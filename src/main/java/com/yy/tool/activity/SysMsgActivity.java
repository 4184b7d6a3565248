/*
 * System-message list. The RecyclerView and adapter are set up first. If the "sys_conversation_id"
 * extra is missing or empty, the screen stays empty and no request is made. Otherwise the IM SDK
 * is asked for up to 50 messages of that one-to-one conversation. Each message is wrapped in
 * SysTIMMessage, the order is reversed, and the whole batch is appended to the adapter at once. An
 * error shows the SDK's description as a toast.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.tool.R;
import com.yy.tool.adapter.SysMsgAdapter;
import com.yy.tool.databinding.ActivitySysMsgBinding;
import com.yy.tool.model.SysTIMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the messages of the system conversation ("sys_conversation_id", the peer's IM id), oldest
 * first.
 */
@Route(path = Constant.AROUTER_SYS_MSG_ACTIVITY)
public class SysMsgActivity extends BaseActivity {
    private SysMsgAdapter sysMsgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySysMsgBinding sysMsgBinding = DataBindingUtil.setContentView(this, R.layout.activity_sys_msg);
        sysMsgBinding.imgBack.setOnClickListener(v -> finish());
        sysMsgAdapter = new SysMsgAdapter();
        sysMsgBinding.sysMsgRcv.setLayoutManager(new LinearLayoutManager(this));
        sysMsgBinding.sysMsgRcv.setAdapter(sysMsgAdapter);

        String peer = getIntent().getStringExtra("sys_conversation_id");
        if (TextUtils.isEmpty(peer)) {
            return;
        }
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer)
                .getMessage(50, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                        showCustomToast(desc);
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> timMessages) {
                        // The SDK hands the newest message first.
                        List<SysTIMMessage> list = new ArrayList<>();
                        // If the SDK returns [m3, m2, m1], the list becomes [m1, m2, m3].
                        for (int i = timMessages.size() - 1; i >= 0; i--) {
                            list.add(new SysTIMMessage(timMessages.get(i)));
                        }
                        // The adapter is created once in onCreate and this callback adds one
                        // batch, so the list holds only this fetch.
                        sysMsgAdapter.addData(list);
                    }
                });
    }
}
