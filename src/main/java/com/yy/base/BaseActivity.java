/*
 * Base activity that locks the screen to portrait and keeps each instance in ActivityStackUtil
 * from onCreate until onDestroy. It gives subclasses shared helpers: a transparent status bar,
 * dark status-bar text, toasts, a reusable progress dialog, permission checks and soft-keyboard
 * control. dispatchTouchEvent closes the keyboard, before normal dispatch, when a touch lands
 * outside the focused EditText. Subclasses must call through to onCreate and onDestroy so the
 * stack entry is both added and removed.
 */
package com.yy.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.yy.base.dialog.AppToast;
import com.yy.base.dialog.CustomProgressDlg;
import com.yy.base.utils.ActivityStackUtil;
import com.yy.base.utils.StatusBarUtil;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created by the first showProgressDlg and dropped after a dismissal, so each activity holds
     * at most one dialog at a time.
     */
    private CustomProgressDlg dlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActivityStackUtil.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStackUtil.getInstance().removeActivity(this);
    }

    /**
     * 实现状态栏沉浸式
     */
    public void setTransparent() {
        StatusBarUtil.setTransparent(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // From Lollipop on, the translucent flags are cleared so that the bars can be painted
            // transparent instead, which needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            // Before Lollipop only a translucent status bar is available; the flag is OR-ed in so
            // the window's existing flags stay set.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
        // Runs on every API level, so content is laid out behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * android 6.0 设置字体颜色
     */
    public void setStatusBarTextBlack() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reads the current flags and adds the light-status-bar flag so the others are kept;
            // below API 23 nothing changes.
            int uiFlags = getWindow().getDecorView().getSystemUiVisibility();
            getWindow().getDecorView().setSystemUiVisibility(uiFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void showCustomToast(String msg) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            new AppToast(this, msg);
        }
    }

    /**
     * 显示等待dlg
     */
    public void showProgressDlg() {
        if (dlg == null) {
            dlg = new CustomProgressDlg(this, R.style.DialogStyle, false);
        }
        dlg.show();
    }

    /**
     * 取消等待dlg
     */
    public void dissmissProgressDlg() {
        // Only a dialog that is showing is dismissed and released, and the next showProgressDlg
        // then builds a new one.
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
            dlg = null;
        }
    }

    /**
     * 点击空白区域关闭键盘，放在Activity的dispatchTouchEvent里
     */

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked on ACTION_DOWN only, and the event still goes on to super so the touched view
        // handles it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The strict comparisons count a touch exactly on the border as outside. An EditText
            // at left 100 with width 200 has right 300, so a touch at x = 300 hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A view not attached to a window has a null token, and then no call is made.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * toast的封装
     */
    public void showToast(String msg) {
        Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 权限校验
     */
    public boolean checkPersmissionAvaiable(String permission) {
        // ContextCompat answers below API 23 too, where Context has no checkSelfPermission.
        int selfPermission = ContextCompat.checkSelfPermission(this, permission);
        // Any state other than PERMISSION_GRANTED, such as denied, returns false.
        if (selfPermission != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    /**
     * 检验结果
     */
    public boolean verifyPermissions(int[] grantResults) {
        // An empty array returns true, since no result failed.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 弹出键盘
     */
    public void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the service is unavailable, neither focus nor the keyboard is requested.
        if (imm != null) {
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        }
    }
}
