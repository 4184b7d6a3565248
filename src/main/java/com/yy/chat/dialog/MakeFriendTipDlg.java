/*
 * Centered, full-width tip dialog that shows caller-supplied text with an acknowledge button. The
 * text is stored at construction and put into the bound dating view in onCreate. ButterKnife
 * binding through MakeFriendTipDlg_ViewBinding connects that view, and routes the iKnow click to
 * onViewClicked. Touches outside the dialog do not close it.
 */
package com.yy.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yy.base.utils.AppUtil;
import com.yy.base.utils.LogUtil;
import com.yy.chat.R;

public class MakeFriendTipDlg extends Dialog  {

    @BindView(R.id.dating)
    TextView dating;

    private OnClickIKnowListener onClickIKnowListener;
    private String friendTip;

    public MakeFriendTipDlg(@NonNull Context context, String friendTip) {
        // Uses the DialogStyle theme. The private constructor below is the only other way to
        // create the dialog.
        this(context, R.style.DialogStyle, friendTip);
    }

    private MakeFriendTipDlg(@NonNull Context context, int themeResId,String friendTip) {
        super(context, themeResId);
        this.friendTip =friendTip;
        LogUtil.e(friendTip);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_make_friend_tip);
        // Binding must follow setContentView so that dating and iKnow exist. It must also come
        // before setText, which would otherwise hit a null field.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        dating.setText(friendTip);
        setCanceledOnTouchOutside(false);
    }

    /**
     * setOnClickIKnowListener must be called before the user taps. The listener runs first, then
     * false is passed to AppUtil.setShowMakeFriendTipState, and finally the dialog closes.
     */
    @OnClick(R.id.iKnow)
    public void onViewClicked() {
        onClickIKnowListener.onIKnowClick();
        AppUtil.setShowMakeFriendTipState(false);
        MakeFriendTipDlg.this.dismiss();
    }

    public interface OnClickIKnowListener {
        void onIKnowClick();
    }

    public void setOnClickIKnowListener(OnClickIKnowListener onClickIKnowListener) {
        this.onClickIKnowListener = onClickIKnowListener;
    }
}
