/*
 * Fills a TextDialog's title, content and agree text views by id from a source view, and clears
 * them on unbind. The one-argument constructor searches the dialog itself, so TextDialog must be a
 * View. findRequiredViewAsType throws when an id is missing or has the wrong type, naming the
 * field in the message.
 */
package com.miriria.module_login_register.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R;

public class TextDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as gone.
   */
  private TextDialog target;

  @UiThread
  public TextDialog_ViewBinding(TextDialog target) {
    this(target, target);
  }

  @UiThread
  public TextDialog_ViewBinding(TextDialog target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.agreeTv = Utils.findRequiredViewAsType(source, R.id.agree_tv, "field 'agreeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextDialog target = this.target;
    // A second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind fails at the check above.
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.agreeTv = null;
  }
}
