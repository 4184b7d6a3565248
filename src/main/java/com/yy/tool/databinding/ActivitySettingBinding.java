/*
 * Holds the settings screen's six tappable rows and controls, all typed TextView, and the handler
 * slot. The subclass finds the views by id and binds every one of them to the same handler.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.yy.tool.activity.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  public final TextView imgBack;

  public final TextView rlAgreement;

  public final TextView rlCancellation;

  public final TextView rlFeedback;

  public final TextView rlPrivacy;

  public final TextView tvLogout;

  /**
   * Null until setSettingHandler runs; executeBindings passes it to all six views.
   */
  protected SettingActivity.SettingHandler mSettingHandler;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imgBack, TextView rlAgreement, TextView rlCancellation, TextView rlFeedback, TextView rlPrivacy, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlAgreement = rlAgreement;
    this.rlCancellation = rlCancellation;
    this.rlFeedback = rlFeedback;
    this.rlPrivacy = rlPrivacy;
    this.tvLogout = tvLogout;
  }

  public abstract void setSettingHandler(SettingActivity.SettingHandler settingHandler);
}
