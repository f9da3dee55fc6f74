package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmezo.mymaxis.R;

/**
 * Holds the principal line's row views. Its fields are package-private and filled only by the
 * matching _ViewBinding constructor. The constructor passes the row's view to the base holder.
 */
public class ManageDataPoolAdapter$PrincipalViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_principal_msisdn)
  TextView tvPrincipalMsisdn;

  @BindView(R.id.tv_principal_total_data)
  TextView tvPrincipalTotalData;

  @BindView(R.id.tv_principal_left_day)
  TextView tvPrincipalDaysLeft;

  @BindView(R.id.tv_principal_data_left)
  TextView tvDataLeft;

  @BindView(R.id.tv_get_more_data)
  TextView tvGetMoreData;

  @BindView(R.id.pb_principal_quota_usage)
  ProgressBar pbPrincipalQuotaUsage;

  @BindView(R.id.rl_get_more_data)
  RelativeLayout rlGetMoreData;

  protected ManageDataPoolAdapter$PrincipalViewHolder(View view) {
    super(view);
  }
}
