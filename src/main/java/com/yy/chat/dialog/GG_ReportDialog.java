/*
 * Shows a bottom sheet with a report entry. Tapping it closes this sheet and opens
 * ReoprtReasonDlg. The SelectModel chosen there is handed on to the OnReportListener given at
 * construction. The listener reference is held for the dialog's life and is used only from that
 * nested callback.
 */
package com.yy.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.yy.base.entity.SelectModel;
import com.yy.chat.R;

public class GG_ReportDialog extends Dialog {

    /**
     * Receives the final reason. It must be non-null by the time a reason is picked, because
     * report is called on it directly.
     */
    private OnReportListener listener;

    public GG_ReportDialog(@NonNull Context context, OnReportListener l) {
        super(context);
        this.listener = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gg_dialog_report);

        this.setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // A transparent window background, full width and bottom gravity make the layout's own
        // view sit as a sheet docked at the bottom of the screen.
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means only one of the two sheets is on screen at a time.
                dismiss();
                new ReoprtReasonDlg(getContext(), new ReoprtReasonDlg.OnClickListener() {
                    @Override
                    public void report(SelectModel selectModel) {
                        listener.report(selectModel);
                    }
                }).show();
            }
        });

    }

    public interface OnReportListener {
        void report(SelectModel selectModel);
    }
}
