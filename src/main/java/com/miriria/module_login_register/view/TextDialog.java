/*
 * A FrameLayout used as dialog content: the constructor inflates dialog_text into the view itself
 * and binds the title, content and agree TextViews with ButterKnife. After that, setTitle and
 * setContentStr write straight into those views.
 */
package com.miriria.module_login_register.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;

public class TextDialog extends FrameLayout {

    @BindView(R2.id.title_tv)
    public TextView titleTv;
    @BindView(R2.id.content_tv)
    public TextView contentTv;
    @BindView(R2.id.agree_tv)
    public TextView agreeTv;

    public TextDialog(@NonNull Context context) {
        super(context);
        // Passing this as root attaches the layout as a child, and binding must follow so the
        // annotated fields find their views.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_text, this);
        ButterKnife.bind(this, view);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setContentStr(String str) {
        contentTv.setText(str);
    }
}
