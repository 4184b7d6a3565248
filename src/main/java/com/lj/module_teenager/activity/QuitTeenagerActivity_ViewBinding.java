/*
 * Connects QuitTeenagerActivity's bound fields and its onClick method to the inflated views. The
 * constructor finds each view by id, casts it into the activity's field, and sets a click listener
 * that calls the activity's onClick. Each clickable view is also kept here so that unbind can
 * later remove its listener. unbind then nulls the activity's fields and must not be called twice.
 * Lookups use R.id, while the activity's annotations use R2.id.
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

public class QuitTeenagerActivity_ViewBinding implements Unbinder {
  private QuitTeenagerActivity target;

  private View tvPass1ClickView;

  private View tvPass2ClickView;

  private View tvPass3ClickView;

  private View tvPass4ClickView;

  private View tvDoneClickView;

  private View backClickView;

  @UiThread
  public QuitTeenagerActivity_ViewBinding(QuitTeenagerActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuitTeenagerActivity_ViewBinding(final QuitTeenagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, naming the field through the
    // description string. castView throws if the view is not of the given class.
    target.edt_pass = Utils.findRequiredViewAsType(source, R.id.edt_pass, "field 'edt_pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pass1, "field 'tv_pass1' and method 'onClick'");
    target.tv_pass1 = Utils.castView(view, R.id.tv_pass1, "field 'tv_pass1'", TextView.class);
    tvPass1ClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a
    // rapid double tap calls onClick only once.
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
    // The back view has no field on the activity and is bound only for its click, so unbind only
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
    QuitTeenagerActivity target = this.target;
    // Guards against a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields; nothing may use them after unbind.
    target.edt_pass = null;
    target.tv_pass1 = null;
    target.tv_pass2 = null;
    target.tv_pass3 = null;
    target.tv_pass4 = null;
    target.tv_done = null;

    // Removing each listener releases the anonymous class that holds the activity through target.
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
