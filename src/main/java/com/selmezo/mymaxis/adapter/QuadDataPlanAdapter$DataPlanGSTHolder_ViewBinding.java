/*
 * Fills a DataPlanGSTHolder's title and content labels from the row's views with matching ids,
 * failing at once if either is absent or is not a TextView.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class QuadDataPlanAdapter$DataPlanGSTHolder_ViewBinding implements Unbinder {
  public QuadDataPlanAdapter$DataPlanGSTHolder_ViewBinding(QuadDataPlanAdapter.DataPlanGSTHolder target, View source) {
    target.tvGST = Utils.findRequiredViewAsType(source, R.id.lbl_gst, "field 'tvGST'", TextView.class);
    target.tvGSTContent = Utils.findRequiredViewAsType(source, R.id.lbl_gst_content, "field 'tvGSTContent'", TextView.class);
  }

  /**
   * Unbinding does nothing; both label fields stay assigned.
   */
  @Override
  public void unbind() {
  }
}
