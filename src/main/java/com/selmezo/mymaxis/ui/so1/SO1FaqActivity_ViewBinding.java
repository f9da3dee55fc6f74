/*
 * Looks up the FAQ screen's toolbar and progress bar by id, failing if either is missing or of the
 * wrong type, and stores them in the activity.
 */
package com.selmezo.mymaxis.ui.so1;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class SO1FaqActivity_ViewBinding implements Unbinder {
  private SO1FaqActivity target;

  public SO1FaqActivity_ViewBinding(SO1FaqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SO1FaqActivity_ViewBinding(SO1FaqActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_webview, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Clears both fields once; a second call throws because target is already null.
    SO1FaqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mProgressBar = null;
  }
}
