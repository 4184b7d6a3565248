/*
 * A modal loading dialog that shows the video-loading layout and ignores touches outside it. The
 * back key closes it only when the cancel flag given to the constructor is true.
 */
package com.vd.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.vd.video.R;

public class LoadingDlg extends Dialog {

    private Context context;
    private boolean cancel;

    public LoadingDlg(Context context, int themeResId, boolean cancel) {
        super(context, themeResId);
        this.context = context;
        this.cancel = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_loading);
        setCanceledOnTouchOutside(false);
        setCancelable(cancel);
    }
}
