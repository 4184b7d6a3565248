/*
 * Shows a result message in a dialog with the DialogStyle theme; confirming dismisses it and then
 * calls the optional callback.
 */
package com.miriria.module_vip.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.miriria.module_vip.R;

/**
 * Shows the result text of a payment page; confirming closes it and tells the caller.
 */
public class PayResultDialog extends Dialog {

    private final String resultMsg;
    private final OnComfirmClick onComfirmClick;

    public PayResultDialog(Context context, String resultMsg, OnComfirmClick onComfirmClick) {
        super(context, R.style.DialogStyle);
        this.resultMsg = resultMsg;
        this.onComfirmClick = onComfirmClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_result);
        // Back presses and outside taps cannot close it, so the confirm button is the user's way
        // out.
        setCancelable(false);
        ((TextView) findViewById(R.id.mResultTv)).setText(resultMsg);
        findViewById(R.id.mConfirmTv).setOnClickListener(v -> {
            // Dismissed before the callback runs, so a caller that finishes its activity in
            // onConfirmClick no longer has this dialog on screen.
            dismiss();
            if (onComfirmClick != null) {
                onComfirmClick.onConfirmClick();
            }
        });
    }

    public interface OnComfirmClick {
        void onConfirmClick();
    }
}
