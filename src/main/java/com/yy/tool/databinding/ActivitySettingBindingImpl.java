/*
 * Looks up six TextViews by id, so each matching layout view must be a TextView or the casts fail.
 * A handler change schedules a rebind. executeBindings then attaches one method-reference listener
 * to every view, and the handler must branch on view id to tell back, agreement, cancellation,
 * feedback, privacy and logout apart.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.yy.tool.R;
import com.yy.tool.activity.SettingActivity;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.img_back),
        (TextView) root.findViewById(R.id.rl_agreement),
        (TextView) root.findViewById(R.id.rl_cancellation),
        (TextView) root.findViewById(R.id.rl_feedback),
        (TextView) root.findViewById(R.id.rl_privacy),
        (TextView) root.findViewById(R.id.tv_logout));
    // Marks bindings dirty so the first pass sets the listeners, even if they are null.
    invalidateAll();
  }

  @Override
  public void setSettingHandler(SettingActivity.SettingHandler settingHandler) {
    this.mSettingHandler = settingHandler;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // android:onClick="@{settingHandler::onClick}"
    final SettingActivity.SettingHandler settingHandler = mSettingHandler;
    // A single listener instance is shared by the six views, and a null handler clears all of them
    // together.
    View.OnClickListener listener = settingHandler == null ? null : settingHandler::onClick;
    imgBack.setOnClickListener(listener);
    rlAgreement.setOnClickListener(listener);
    rlCancellation.setOnClickListener(listener);
    rlFeedback.setOnClickListener(listener);
    rlPrivacy.setOnClickListener(listener);
    tvLogout.setOnClickListener(listener);
  }
}
