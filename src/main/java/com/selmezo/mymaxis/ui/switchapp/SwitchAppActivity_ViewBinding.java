/*
 * Looks up the five views SwitchAppActivity uses under a root view and stores them in the
 * activity's fields; unbind clears those fields again.
 */
package com.selmezo.mymaxis.ui.switchapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class SwitchAppActivity_ViewBinding implements Unbinder {
  private SwitchAppActivity target;

  public SwitchAppActivity_ViewBinding(SwitchAppActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchAppActivity_ViewBinding(SwitchAppActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent or the view has another type,
    // rather than leaving the field null.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.headerTV = Utils.findRequiredViewAsType(source, R.id.headerTV, "field 'headerTV'", TextView.class);
    target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.descriptionTV, "field 'descriptionTV'", TextView.class);
    target.buttonOne = Utils.findRequiredViewAsType(source, R.id.buttonOne, "field 'buttonOne'", TextView.class);
    target.buttonTwo = Utils.findRequiredViewAsType(source, R.id.buttonTwo, "field 'buttonTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    SwitchAppActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the activity object lives on.
    target.banner = null;
    target.headerTV = null;
    target.descriptionTV = null;
    target.buttonOne = null;
    target.buttonTwo = null;
  }
}
