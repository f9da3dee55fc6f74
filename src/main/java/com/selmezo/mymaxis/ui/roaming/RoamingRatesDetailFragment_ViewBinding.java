/*
 * Binds the roaming-rates fragment's progress bar from the inflated view and releases it on
 * unbind. findRequiredViewAsType throws if pb_webview is absent or is not a ProgressBar.
 */
package com.selmezo.mymaxis.ui.roaming;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import butterknife.internal.Utils;

public class RoamingRatesDetailFragment_ViewBinding implements Unbinder {

  private RoamingRatesDetailFragment target;

  public RoamingRatesDetailFragment_ViewBinding(RoamingRatesDetailFragment target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_webview, "field 'mProgressBar'", ProgressBar.class);
  }

  /**
   * A second call throws, because target is nulled on the first.
   */
  @Override
  public void unbind() {
    RoamingRatesDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
