/*
 * Holds the views of one shared-line row so the adapter can fill them without repeated lookups.
 * The ten fields are package-private and left empty by the constructor; the matching ViewBinding
 * constructor fills them from the row view passed here.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmezo.mymaxis.R;

public class ManageDataPoolAdapter$ShareLineViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_msisdn_number)
  TextView tvMsisdn;

  @BindView(R.id.tv_data_left)
  TextView tvDataLeft;

  @BindView(R.id.tv_total_data)
  TextView tvTotalData;

  @BindView(R.id.ib_right_manage_share_limit)
  ImageButton ibManageShareLimit;

  /**
   * Typed as a plain View, so its binding needs no cast.
   */
  @BindView(R.id.view_divider)
  View vDivider;

  @BindView(R.id.rl_manage_share_limit)
  RelativeLayout rlManageShareLimit;

  @BindView(R.id.pb_quota_usage)
  ProgressBar pbQuotaUsage;

  @BindView(R.id.tv_current_usage)
  TextView tvCurrentUsage;

  @BindView(R.id.tv_exceed_share_limit_note)
  TextView tvExceedShareLimitNote;

  @BindView(R.id.ll_shareline_view)
  LinearLayout llSharelineView;

  protected ManageDataPoolAdapter$ShareLineViewHolder(View view) {
    super(view);
  }
}
