/*
 * A dialog that shows a spinning progress image. The caller picks the theme and whether the back
 * key may dismiss it, while taps outside never do. The animation is built and started in onCreate,
 * so it begins only when the dialog is first shown.
 */
package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.yy.base.R;

public class CustomProgressDlg extends Dialog {

    private Context context;
    /**
     * Only stored by the constructor; onCreate passes it to setCancelable.
     */
    private boolean cancel;

    public CustomProgressDlg(Context context, int theme, boolean cancel) {
        super(context, theme);
        this.context = context;
        this.cancel = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        setCanceledOnTouchOutside(false);
        setCancelable(cancel);

        // Color.parseColor turns the hex string into an ARGB int, which the drawable takes as its
        // colour.
        int color = Color.parseColor("#0080FF");
        ImageView imageView = findViewById(R.id.progress_dialog);
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(color, 5);
        // A new drawable is made on each onCreate, so every dialog instance runs its own
        // animation.
        imageView.setImageDrawable(progressDrawable);
        progressDrawable.start();
    }

}
