/*
 * Looks up UnbilledFragment's three view fields in a root view by id, and fails if any is missing
 * or has the wrong type. unbind nulls them and may run only once, because a second call throws
 * IllegalStateException.
 */
package com.selmezo.mymaxis.ui.billing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class UnbilledFragment_ViewBinding implements Unbinder {
  private UnbilledFragment target;

  public UnbilledFragment_ViewBinding(UnbilledFragment target, View source) {
    this.target = target;

    target.llUnbilledHolder = Utils.findRequiredViewAsType(source, R.id.ll_unbilled_charges_holder, "field 'llUnbilledHolder'", LinearLayout.class);
    target.viewNoLineCharges = Utils.findRequiredView(source, R.id.view_no_line_charges_message, "field 'viewNoLineCharges'");
    target.tvUnBilledAmountDescription = Utils.findRequiredViewAsType(source, R.id.lbl_unbilled_amount_description, "field 'tvUnBilledAmountDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    UnbilledFragment target = this.target;
    // target is nulled on the first unbind, which makes this check reject any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUnbilledHolder = null;
    target.viewNoLineCharges = null;
    target.tvUnBilledAmountDescription = null;
  }
}
