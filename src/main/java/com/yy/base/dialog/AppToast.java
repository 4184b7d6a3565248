package com.yy.base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Shows the message at once as a short toast in the middle of the screen.
 */
public class AppToast {

    public AppToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
