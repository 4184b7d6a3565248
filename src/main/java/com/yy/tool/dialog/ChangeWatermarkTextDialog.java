/*
 * Shows a full-width dialog that edits one watermark string kept in shared preferences under
 * "Watermark"/"watermark". onCreate inflates the binding, fills the input with the stored value
 * and attaches the handler. The handler's confirm path trims the input, rejects empty text with a
 * toast and saves it before closing.
 */
package com.yy.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.DialogChangeWatermarkBinding;

/**
 * Edits the watermark text; it is kept where MineFragment reads it ("Watermark"/"watermark").
 */
public class ChangeWatermarkTextDialog extends Dialog {
    /**
     * Assigned in onCreate; the handler reads etWatermark through it, so clicks must not arrive
     * before onCreate.
     */
    private DialogChangeWatermarkBinding binding;

    public ChangeWatermarkTextDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root's layout params are not applied. The window size
        // is therefore set explicitly below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_change_watermark, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // The width must be set after setContentView; otherwise the default dialog window
            // stays narrower than the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Setting the handler schedules a rebind, and the button listeners attach on the next
        // binding pass.
        binding.setChangeWatermarkHandler(new ChangeWatermarkHandler());
        // Shows the stored text so the user edits the current value rather than starting blank.
        binding.etWatermark.setText(SharedPreferencesUtil.getSPWatermarkString("Watermark", "watermark"));
    }

    public class ChangeWatermarkHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dismiss();
                    break;
                case R.id.tv_confirm:
                    // Trimming means input made only of spaces, such as "   ", becomes "" and is
                    // rejected by the empty check below.
                    String text = binding.etWatermark.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        Toast.makeText(getContext(), "请输入水印内容", Toast.LENGTH_SHORT).show();
                        // Returns without dismissing, so the dialog stays open for another try.
                        return;
                    }
                    // Overwrites the stored value under the same file and key the dialog read on
                    // open. The dialog closes only after the save.
                    SharedPreferencesUtil.saveSPString("Watermark", "watermark", text);
                    dismiss();
                    break;
            }
        }
    }
}
