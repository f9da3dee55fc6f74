/*
 * Binds OneTimeFragment's rvOneTime to the rv_one_time view inside source and fails if that view
 * is missing. unbind clears the field, and a second unbind throws.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.onetime;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import butterknife.internal.Utils;

public class OneTimeFragment_ViewBinding implements Unbinder {
  private OneTimeFragment target;

  public OneTimeFragment_ViewBinding(OneTimeFragment target, View source) {
    this.target = target;

    target.rvOneTime = Utils.findRequiredViewAsType(source, R.id.rv_one_time, "field 'rvOneTime'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OneTimeFragment target = this.target;
    // target is nulled on the first unbind, so calling unbind again reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOneTime = null;
  }
}
