/*
 * Binds MakeFriendTipDlg's views. It looks up the dating TextView and the iKnow view in the
 * dialog, stores the first in the target's field and routes debounced clicks on the second to
 * onViewClicked. unbind reverses both steps and may be called only once.
 */
package com.yy.chat.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.chat.R;

public class MakeFriendTipDlg_ViewBinding implements Unbinder {
  private MakeFriendTipDlg target;

  private View view2131296686;

  @UiThread
  public MakeFriendTipDlg_ViewBinding(MakeFriendTipDlg target) {
    // With no explicit source, views are searched in the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeFriendTipDlg_ViewBinding(final MakeFriendTipDlg target, View source) {
    this.target = target;

    View view;
    target.dating = Utils.findRequiredViewAsType(source, R.id.dating, "field 'dating'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iKnow, "method 'onViewClicked'");
    view2131296686 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeFriendTipDlg target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dating = null;

    view2131296686.setOnClickListener(null);
    view2131296686 = null;
  }
}
