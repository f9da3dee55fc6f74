/*
 * ButterKnife binding that puts the pb_webview ProgressBar into the activity's mProgressBar field
 * and clears that field on unbind.
 */
package com.selmezo.mymaxis.ui.base;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_webview, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the activity's view field can
    // still be cleared afterwards. A second call throws.
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
