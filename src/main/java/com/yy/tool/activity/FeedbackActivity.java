/*
 * Feedback screen. A submit tap trims the content and, if it is empty, shows a toast and goes no
 * further. Otherwise it shows the progress dialog and hands the trimmed contact and content to the
 * presenter. The presenter answers through the FeedbackView callbacks, and both of them hide the
 * progress dialog. On success the screen closes with a toast. A message leaves the screen open so
 * the user can submit again.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.mvp.feedback.FeedbackPresenter;
import com.yy.base.mvp.feedback.FeedbackView;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityFeedbackBinding;

/**
 * Sends the user's feedback text and optional contact through FeedbackPresenter.
 */
@Route(path = Constant.FEED_BACK_ACTIVITY)
public class FeedbackActivity extends BaseActivity implements FeedbackView {
    private ActivityFeedbackBinding feedbackBinding;
    private FeedbackPresenter feedbackPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        // The layout's click bindings call FeedbackHandler.onClick, so the handler must be set
        // before the user can tap anything.
        feedbackBinding.setFeedbackHandler(new FeedbackHandler());
        feedbackPresenter = new FeedbackPresenter(this);
    }

    public class FeedbackHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.tv_submit:
                    String content = feedbackBinding.etContent.getText().toString().trim();
                    // Only the content is required. The contact may be empty and is sent as "".
                    if (TextUtils.isEmpty(content)) {
                        showToast("请输入反馈内容");
                        return;
                    }
                    showProgressDlg();
                    // The contact goes first and the content second.
                    feedbackPresenter.feedBack(feedbackBinding.etContact.getText().toString().trim(), content);
                    break;
            }
        }
    }

    @Override
    public void onFeedBakc() {
        dissmissProgressDlg();
        showToast("提交成功");
        finish();
    }

    @Override
    public void onMessageShow(String msg) {
        dissmissProgressDlg();
        showCustomToast(msg);
    }
}
