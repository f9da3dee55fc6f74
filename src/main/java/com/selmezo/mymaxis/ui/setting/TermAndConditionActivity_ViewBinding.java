/*
 * Binds the toolbar, web view and progress bar of a TermAndConditionActivity to its fields through
 * ButterKnife, and clears those fields again in unbind.
 */
package com.selmezo.mymaxis.ui.setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class TermAndConditionActivity_ViewBinding implements Unbinder {
  private TermAndConditionActivity target;

  public TermAndConditionActivity_ViewBinding(TermAndConditionActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public TermAndConditionActivity_ViewBinding(TermAndConditionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted string names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_webview, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TermAndConditionActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mWebView = null;
    target.progressBar = null;
  }
}
