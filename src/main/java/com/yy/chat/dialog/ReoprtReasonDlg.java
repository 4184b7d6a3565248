/*
 * Bottom sheet that lists report reasons from the app config's report type list and returns the
 * tapped one to an OnClickListener. onCreate sizes the window and fills a vertical RecyclerView
 * through ReportReasonAdapter. On a tap it closes the sheet and passes the list entry at the
 * tapped position to the listener.
 */
package com.yy.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.base.entity.SelectModel;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.LogUtil;
import com.yy.chat.R;
import com.yy.chat.adapter.ReportReasonAdapter;

public class ReoprtReasonDlg extends Dialog {

    /**
     * Kept for the layout manager and adapter, which are built in onCreate.
     */
    private Context context;
    private OnClickListener listener;

    public ReoprtReasonDlg(Context context, OnClickListener l) {
        super(context);
        this.context = context;
        this.listener = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dlg_report_reason);

        this.setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        RecyclerView rlv = findViewById(R.id.rlv);
        rlv.setLayoutManager(new LinearLayoutManager(context));
        // Logs the whole reason list as JSON before it is shown.
        LogUtil.e("reportType:"+ GsonUtil.GsonToString(AppUtil.config().getConfigVo().getReportType()));
        rlv.setAdapter(new ReportReasonAdapter(context, AppUtil.config().getConfigVo().getReportType(), new ReportReasonAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                dismiss();
                // The list is fetched again here, so pos is valid only if the config list is
                // unchanged since the adapter was built. For example, tapping row 2 returns get(2)
                // of the current list.
                listener.report(AppUtil.config().getConfigVo().getReportType().get(pos));
            }
        }));
    }

    public interface OnClickListener {
        void report(SelectModel selectModel);
    }
}
