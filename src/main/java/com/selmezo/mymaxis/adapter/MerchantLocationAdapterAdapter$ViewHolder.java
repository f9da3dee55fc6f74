/*
 * Holds one merchant location row's container, location label and address label. The constructor
 * only hands the row view to the base holder; the matching ViewBinding fills the three fields.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmezo.mymaxis.R;

public class MerchantLocationAdapterAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.rl_location)
  RelativeLayout rlMerchantLocation;

  @BindView(R.id.tv_deals_location)
  TextView tvLocation;

  @BindView(R.id.tv_deal_address)
  TextView tvAddress;

  protected MerchantLocationAdapterAdapter$ViewHolder(View view) {
    super(view);
  }
}
