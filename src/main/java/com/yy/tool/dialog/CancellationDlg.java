package com.yy.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yy.base.entity.ProtocolVo;
import com.yy.base.utils.AppUtil;
import com.yy.tool.R;

public class CancellationDlg extends Dialog {
    private Context context;
    private OnClickListener listener;
    public CancellationDlg(Context context, OnClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_cancellation);

        setCancelable(false);

        Window dialogWindow = this.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.alpha = 1.0f;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);

        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.confirm();
            }
        });

        ProtocolVo protocolVo = AppUtil.getProtocolVo();

        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvTitle = findViewById(R.id.tv_title);

        if (protocolVo != null) {

            if (!TextUtils.isEmpty(protocolVo.getLogoutTitle())) {
                tvTitle.setText(protocolVo.getLogoutTitle());
            }

            if (!TextUtils.isEmpty(protocolVo.getLogoutDesc())) {
                tvContent.setText(protocolVo.getLogoutDesc());
            }

        }
    }

    public interface OnClickListener{
        void confirm();
    }
}
