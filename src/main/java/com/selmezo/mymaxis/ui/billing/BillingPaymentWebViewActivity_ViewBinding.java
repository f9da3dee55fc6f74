/*
 * Binds the toolbar field of BillingPaymentWebViewActivity with ButterKnife and clears it again on
 * unbind.
 */
package com.selmezo.mymaxis.ui.billing;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class BillingPaymentWebViewActivity_ViewBinding implements Unbinder {
  private BillingPaymentWebViewActivity target;

  public BillingPaymentWebViewActivity_ViewBinding(BillingPaymentWebViewActivity target) {
    // Uses the window's decor view as the root that is searched for R.id.toolbar.
    this(target, target.getWindow().getDecorView());
  }

  public BillingPaymentWebViewActivity_ViewBinding(BillingPaymentWebViewActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BillingPaymentWebViewActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
