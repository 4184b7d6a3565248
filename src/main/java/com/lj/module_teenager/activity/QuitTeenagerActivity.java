/*
 * Asks for the stored teenager password before leaving teenager mode, and reports a correct entry
 * to the caller. One EditText takes the input, and its watcher copies each of the first four
 * characters into its own box. The watcher also switches the done button to its active background
 * at four or more characters. Tapping a box reopens the keyboard. Done acts only at exactly four
 * characters: a match sets RESULT_OK and closes, and a mismatch toasts and empties the input. The
 * stored password is never changed here.
 */
package com.lj.module_teenager.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lj.module_teenager.R;
import com.lj.module_teenager.R2;
import com.yy.base.BaseActivity;
import com.yy.base.utils.AppUtil;

@Route(path = "/teenager/quitteenager")
public class QuitTeenagerActivity extends BaseActivity {
    @BindView(R2.id.edt_pass)
    EditText edt_pass;
    @BindView(R2.id.tv_pass1)
    TextView tv_pass1;
    @BindView(R2.id.tv_pass2)
    TextView tv_pass2;
    @BindView(R2.id.tv_pass3)
    TextView tv_pass3;
    @BindView(R2.id.tv_pass4)
    TextView tv_pass4;
    @BindView(R2.id.tv_done)
    TextView tv_done;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_quit_teenager);
        // ButterKnife must bind after setContentView, because the views are found in the content
        // view, and initView uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        edt_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: with input "123", the first three boxes show "1", "2" and "3", box 4 is
                // set to empty, and done keeps the unenabled background. Every box is rewritten on
                // each change, so deletions clear boxes too.
                tv_pass1.setText(editable.length()>0?editable.subSequence(0, 1):"");
                tv_pass2.setText(editable.length()>1?editable.subSequence(1, 2):"");
                tv_pass3.setText(editable.length()>2?editable.subSequence(2, 3):"");
                tv_pass4.setText(editable.length()>3?editable.subSequence(3, 4):"");
                if (editable.length()>=4){
                    tv_done.setBackgroundResource(R.drawable.login_bg_btn);
                }else {
                    tv_done.setBackgroundResource(R.drawable.btn_confirm_unenable);
                }
            }
        });
        // Requests the keyboard 100 ms later through the view's queue instead of during onCreate.
        edt_pass.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInput(edt_pass);
            }
        }, 100);
    }

    @OnClick({R2.id.back,R2.id.tv_done,R2.id.tv_pass1,R2.id.tv_pass2,R2.id.tv_pass3,R2.id.tv_pass4})
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }else if (view.getId() == R.id.tv_done){
            // Done does nothing below or above four characters. For example, with "123" typed
            // there is no toast and the input is kept.
            if (edt_pass.getText().toString().length()==4){
                if (edt_pass.getText().toString().equals(AppUtil.getTeenagePassword())) {
                    // RESULT_OK is the caller's only sign that the password matched. Backing out
                    // via back finishes with no result set.
                    setResult(RESULT_OK);
                    finish();
                }else {
                    showCustomToast("密码输入错误");
                    // Emptying the input runs the watcher, which clears all four boxes and
                    // restores done's unenabled background.
                    edt_pass.setText("");
                }
            }
        }else if (view.getId() == R.id.tv_pass1 || view.getId() == R.id.tv_pass2 || view.getId() == R.id.tv_pass3 || view.getId() == R.id.tv_pass4){
            showSoftInput(edt_pass);
        }
    }

}
