/*
 * Fills a merchant location row holder's three fields from the row view by id, all within the
 * constructor; unbind does nothing.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class MerchantLocationAdapterAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MerchantLocationAdapterAdapter$ViewHolder_ViewBinding(MerchantLocationAdapterAdapter$ViewHolder target, View source) {
    // Each lookup throws with the field's name if its id is missing or the view has the wrong
    // class.
    target.rlMerchantLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlMerchantLocation'", RelativeLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_deals_location, "field 'tvLocation'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_deal_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
