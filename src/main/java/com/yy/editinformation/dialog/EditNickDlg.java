/*
 * Nickname dialog. A tap on finish trims the text and, if it is blank, only shows a toast and
 * leaves the dialog open. A filled nickname closes the dialog and is then passed to the listener
 * set through setOnConFirmClickListener. A tap on cancel just closes the dialog.
 */
package com.yy.editinformation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.yy.base.utils.StringUtil;
import com.yy.editinformation.R;

/**
 * 修改昵称
 */
public class EditNickDlg extends Dialog {

    /**
     * Optional. When it is null, a confirmed nickname is dropped once the dialog closes.
     */
    private OnConFirmClickListener listener;

    public EditNickDlg(Activity activity) {
        super(activity, R.style.DialogStyle);
    }

    public void setOnConFirmClickListener(OnConFirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_nick);
        // The window fills the screen width but is only as tall as its content, and it is centred
        // on screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        final EditText edtNick = findViewById(R.id.edt_nick);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_finish).setOnClickListener(v -> {
            // Surrounding spaces are removed before the blank check, so an entry of only spaces
            // counts as blank and "  Tom " is passed on as "Tom".
            String nick = edtNick.getText().toString().trim();
            if (StringUtil.isBlank(nick)) {
                Toast.makeText(getContext(), "请输入昵称", Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog is already dismissed when the listener runs.
            dismiss();
            if (listener != null) {
                listener.onConfirm(nick);
            }
        });
    }

    public interface OnConFirmClickListener {
        void onConfirm(String nick);
    }
}
