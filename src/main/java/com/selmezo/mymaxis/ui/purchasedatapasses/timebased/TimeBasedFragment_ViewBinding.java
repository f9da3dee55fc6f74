/*
 * Binds TimeBasedFragment's rvTimeBased to the rv_time_based view inside source and fails when it
 * is absent. unbind clears the field, and a second unbind throws.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.timebased;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import butterknife.internal.Utils;

public class TimeBasedFragment_ViewBinding implements Unbinder {
  private TimeBasedFragment target;

  public TimeBasedFragment_ViewBinding(TimeBasedFragment target, View source) {
    this.target = target;

    target.rvTimeBased = Utils.findRequiredViewAsType(source, R.id.rv_time_based, "field 'rvTimeBased'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TimeBasedFragment target = this.target;
    // The first unbind nulls target, so any further call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTimeBased = null;
  }
}
