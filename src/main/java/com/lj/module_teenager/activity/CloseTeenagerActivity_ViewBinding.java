/*
 * Connects CloseTeenagerActivity's bound fields and its onClick method to the inflated views. The
 * constructor finds each view by id, casts it into the matching field on the activity, and gives
 * each clickable view a listener that forwards to the activity's onClick. The clickable views are
 * also kept in this object so that unbind can detach their listeners. unbind then clears the
 * activity's fields, and it may only run once per binding. Lookups here use R.id, while the
 * activity's annotations use R2.id.
 */
package com.lj.module_teenager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj.module_teenager.R;

public class CloseTeenagerActivity_ViewBinding implements Unbinder {
  private CloseTeenagerActivity target;

  private View tvPass1ClickView;

  private View tvPass2ClickView;

  private View tvPass3ClickView;

  private View tvPass4ClickView;

  private View tvDoneClickView;

  private View backClickView;

  @UiThread
  public CloseTeenagerActivity_ViewBinding(CloseTeenagerActivity target) {
    // With no root given, views are searched under the window's decor view, so the activity's
    // content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseTeenagerActivity_ViewBinding(final CloseTeenagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and its message uses the
    // description string. castView throws if the view is not a TextView.
    target.edt_pass = Utils.findRequiredViewAsType(source, R.id.edt_pass, "field 'edt_pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pass1, "field 'tv_pass1' and method 'onClick'");
    target.tv_pass1 = Utils.castView(view, R.id.tv_pass1, "field 'tv_pass1'", TextView.class);
    tvPass1ClickView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
    // double tap on a box reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass2, "field 'tv_pass2' and method 'onClick'");
    target.tv_pass2 = Utils.castView(view, R.id.tv_pass2, "field 'tv_pass2'", TextView.class);
    tvPass2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass3, "field 'tv_pass3' and method 'onClick'");
    target.tv_pass3 = Utils.castView(view, R.id.tv_pass3, "field 'tv_pass3'", TextView.class);
    tvPass3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass4, "field 'tv_pass4' and method 'onClick'");
    target.tv_pass4 = Utils.castView(view, R.id.tv_pass4, "field 'tv_pass4'", TextView.class);
    tvPass4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tv_done' and method 'onClick'");
    target.tv_done = Utils.castView(view, R.id.tv_done, "field 'tv_done'", TextView.class);
    tvDoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view is bound only for clicks. The activity has no field for it, so unbind only
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseTeenagerActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs after unbind must not use
    // them.
    target.edt_pass = null;
    target.tv_pass1 = null;
    target.tv_pass2 = null;
    target.tv_pass3 = null;
    target.tv_pass4 = null;
    target.tv_done = null;

    // Detaching each listener drops the anonymous class that holds the activity through target.
    tvPass1ClickView.setOnClickListener(null);
    tvPass1ClickView = null;
    tvPass2ClickView.setOnClickListener(null);
    tvPass2ClickView = null;
    tvPass3ClickView.setOnClickListener(null);
    tvPass3ClickView = null;
    tvPass4ClickView.setOnClickListener(null);
    tvPass4ClickView = null;
    tvDoneClickView.setOnClickListener(null);
    tvDoneClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
