/*
 * Connects GG_EditInformationActivity to its layout. The constructor looks up sixteen views into
 * the activity's fields and gives sixteen row views click listeners, all calling the activity's
 * onViewClicked with the tapped view. Each clickable row is also kept in a field here so unbind
 * can detach its listener. unbind clears the activity's view fields and those listeners and may
 * run only once. The one-argument constructor searches from the decor view, so the activity's
 * content must already be set.
 */
package com.yy.editinformation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.editinformation.R;

/**
 * Binds the activity's fields and its onViewClicked handler to views in its layout, and undoes
 * both in unbind.
 */
public class GG_EditInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private GG_EditInformationActivity target;
  /**
   * Each of these row fields exists only so unbind can remove the listener set on that row.
   */
  private View backClickView;
  private View headRlClickView;
  private View nickRlClickView;
  private View sexRlClickView;
  private View ageRlClickView;
  private View birthRlClickView;
  private View constellationRlClickView;
  private View heightRlClickView;
  private View weightRlClickView;
  private View workRlClickView;
  private View areaRlClickView;
  private View appearanceRlClickView;
  private View characterRlClickView;
  private View interestRlClickView;
  private View sportRlClickView;
  private View personalLabelRlClickView;

  @UiThread
  public GG_EditInformationActivity_ViewBinding(GG_EditInformationActivity target) {
    // The whole window is searched, with the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root view under which every id below must be found.
   */
  @UiThread
  public GG_EditInformationActivity_ViewBinding(final GG_EditInformationActivity target, View source) {
    this.target = target;

    // Reused for each clickable row in turn; each row is copied into its own field before view is
    // reassigned.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.headPhoto = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'headPhoto'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.birth = Utils.findRequiredViewAsType(source, R.id.birth, "field 'birth'", TextView.class);
    target.constellation = Utils.findRequiredViewAsType(source, R.id.constellation, "field 'constellation'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.work = Utils.findRequiredViewAsType(source, R.id.work, "field 'work'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.appearance = Utils.findRequiredViewAsType(source, R.id.appearance, "field 'appearance'", TextView.class);
    target.character = Utils.findRequiredViewAsType(source, R.id.character, "field 'character'", TextView.class);
    target.interest = Utils.findRequiredViewAsType(source, R.id.interest, "field 'interest'", TextView.class);
    target.sport = Utils.findRequiredViewAsType(source, R.id.sport, "field 'sport'", TextView.class);
    target.personalLabel = Utils.findRequiredViewAsType(source, R.id.personal_label, "field 'personalLabel'", TextView.class);
    // Bound as a RecyclerView only; setting its layout manager and adapter is left to the
    // activity.
    target.photoAlbumRcv = Utils.findRequiredViewAsType(source, R.id.photo_ablum_rcv, "field 'photoAlbumRcv'", RecyclerView.class);
    // Only presence is required, with no cast, because the row only receives a click listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Saved before view is reused, otherwise unbind could not reach this row.
    backClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every row calls this same handler; the tapped view passed in is the only thing that
        // tells the rows apart.
        target.onViewClicked(v);
      }
    });
    // The tap is caught on head_rl, a view separate from the headPhoto image bound above.
    view = Utils.findRequiredView(source, R.id.head_rl, "method 'onViewClicked'");
    headRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Likewise, taps land on nick_rl while the text goes to the nick TextView.
    view = Utils.findRequiredView(source, R.id.nick_rl, "method 'onViewClicked'");
    nickRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_rl, "method 'onViewClicked'");
    sexRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_rl, "method 'onViewClicked'");
    ageRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.birth_rl, "method 'onViewClicked'");
    birthRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The constellation row is bound as its own row with its own handler entry, separate from the
    // birth row above.
    view = Utils.findRequiredView(source, R.id.constellation_rl, "method 'onViewClicked'");
    constellationRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.height_rl, "method 'onViewClicked'");
    heightRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_rl, "method 'onViewClicked'");
    weightRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_rl, "method 'onViewClicked'");
    workRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_rl, "method 'onViewClicked'");
    areaRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appearance_rl, "method 'onViewClicked'");
    appearanceRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.character_rl, "method 'onViewClicked'");
    characterRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.interest_rl, "method 'onViewClicked'");
    interestRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_rl, "method 'onViewClicked'");
    sportRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the sixteen rows; when the constructor finishes, every clickable row is stored and
    // every listener set.
    view = Utils.findRequiredView(source, R.id.personal_label_rl, "method 'onViewClicked'");
    personalLabelRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared before the activity's fields are touched.
    GG_EditInformationActivity target = this.target;
    // A second unbind fails here with a clear message rather than on already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call reports the bindings as already cleared.
    this.target = null;

    // After this the activity's view fields are null, so any later use of them in the activity has
    // to allow for null.
    target.headPhoto = null;
    target.nick = null;
    target.sex = null;
    target.age = null;
    target.birth = null;
    target.constellation = null;
    target.height = null;
    target.weight = null;
    target.work = null;
    target.area = null;
    target.appearance = null;
    target.character = null;
    target.interest = null;
    target.sport = null;
    target.personalLabel = null;
    // The RecyclerView is released like the TextViews; its adapter and contents are not touched
    // here.
    target.photoAlbumRcv = null;

    // Removing each listener drops the anonymous listener that holds the activity, so the views no
    // longer reference it.
    backClickView.setOnClickListener(null);
    // The row field is nulled only after its listener is removed; nulling it first would lose the
    // view.
    backClickView = null;
    headRlClickView.setOnClickListener(null);
    headRlClickView = null;
    nickRlClickView.setOnClickListener(null);
    nickRlClickView = null;
    sexRlClickView.setOnClickListener(null);
    sexRlClickView = null;
    ageRlClickView.setOnClickListener(null);
    ageRlClickView = null;
    birthRlClickView.setOnClickListener(null);
    birthRlClickView = null;
    constellationRlClickView.setOnClickListener(null);
    constellationRlClickView = null;
    heightRlClickView.setOnClickListener(null);
    heightRlClickView = null;
    weightRlClickView.setOnClickListener(null);
    weightRlClickView = null;
    workRlClickView.setOnClickListener(null);
    workRlClickView = null;
    areaRlClickView.setOnClickListener(null);
    areaRlClickView = null;
    appearanceRlClickView.setOnClickListener(null);
    appearanceRlClickView = null;
    characterRlClickView.setOnClickListener(null);
    characterRlClickView = null;
    interestRlClickView.setOnClickListener(null);
    interestRlClickView = null;
    sportRlClickView.setOnClickListener(null);
    sportRlClickView = null;
    // Last row released; afterwards the binding holds no views and no activity.
    personalLabelRlClickView.setOnClickListener(null);
    personalLabelRlClickView = null;
  }
}
