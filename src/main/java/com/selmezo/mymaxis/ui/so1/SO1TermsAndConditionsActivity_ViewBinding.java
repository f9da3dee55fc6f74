/*
 * ButterKnife binding that sets the activity's toolbar and progress bar from the view hierarchy
 * and clears them on unbind.
 */
package com.selmezo.mymaxis.ui.so1;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class SO1TermsAndConditionsActivity_ViewBinding implements Unbinder {
  private SO1TermsAndConditionsActivity target;

  public SO1TermsAndConditionsActivity_ViewBinding(SO1TermsAndConditionsActivity target) {
    // With no explicit source view, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SO1TermsAndConditionsActivity_ViewBinding(SO1TermsAndConditionsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_webview, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SO1TermsAndConditionsActivity target = this.target;
    // A second unbind fails at once, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mProgressBar = null;
  }
}
