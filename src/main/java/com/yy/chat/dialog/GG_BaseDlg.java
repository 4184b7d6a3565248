/*
 * Builds a dialog window that spans the screen width, wraps its content height and dims what lies
 * behind it, optionally inflating a layout. Subclasses adjust placement further through
 * mLayoutParams.
 */
package com.yy.chat.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.yy.chat.R;

/**
 * Full-width dialog over a dimmed screen. Subclasses place it through mLayoutParams (the window's
 * own attributes, applied when it shows).
 */
public class GG_BaseDlg extends Dialog {

    protected WindowManager.LayoutParams mLayoutParams;

    public GG_BaseDlg(Activity activity, float dim, int layoutResID) {
        // DialogStyle provides the base look.
        super(activity, R.style.DialogStyle);
        Window window = getWindow();
        // A transparent window background means only the layout's own drawing is visible.
        window.setBackgroundDrawableResource(R.color.trans);
        // FLAG_DIM_BEHIND is needed for dimAmount to darken the screen behind the dialog.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mLayoutParams = window.getAttributes();
        // Ranges from 0 (no dimming) to 1 (black); the shorter constructors pass 0.5.
        mLayoutParams.dimAmount = dim;
        mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A layoutResID of 0 sets no content, leaving the subclass to set it.
        if (layoutResID != 0) {
            setContentView(layoutResID);
        }
    }

    public GG_BaseDlg(Activity activity, int layoutResID) {
        this(activity, 0.5f, layoutResID);
    }

    public GG_BaseDlg(Activity activity) {
        this(activity, 0.5f, 0);
    }
}
