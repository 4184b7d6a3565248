/*
 * A non-cancellable dialog that shows a caller-supplied message in a full-width strip pinned to
 * the top of the screen. onCreate first inflates the layout, then turns off both cancel paths,
 * then reshapes the window, and fills the text view last. The message is fixed when the dialog is
 * built, so showing different text needs a new dialog.
 */
package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yy.base.R;

public class FreezeDlg extends Dialog {

    private Context context;//获取上下文
    /**
     * Set once in the constructor and copied into the view only in onCreate.
     */
    private String contentStr;//显示的文本

    public FreezeDlg(Context context,String contentStr) {
        super(context);
        this.context = context;
        this.contentStr=contentStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With back and outside-tap cancelling both off, the dialog closes only when code calls
        // dismiss or cancel.
        setContentView(R.layout.dlg_freeze);
        //不可取消
        setCancelable(false);
        //点击外部不可消失
        setCanceledOnTouchOutside(false);
        //获取Dialog的Window
        Window window = getWindow();

        //设置Window的透明背景
        window.setBackgroundDrawableResource(R.color.trans);
        //获取WindowManager.LayoutParams
        WindowManager.LayoutParams params = window.getAttributes();
        //设置灰度（透明度）
        params.alpha = 1.0f;
        //然后设置宽、高等其他属性
        //设置宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置高度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置显示在顶部
        params.gravity = Gravity.TOP;
        //设置Window的参数
        window.setAttributes(params);
        // The lookup must come after setContentView, or findViewById finds no view to fill.
        TextView textView=findViewById(R.id.tv_content);
        textView.setText(contentStr);
    }
}
