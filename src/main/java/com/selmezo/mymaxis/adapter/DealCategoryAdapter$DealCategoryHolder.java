/*
 * Holds the views of one deal-category row. The constructor only passes the view to the
 * superclass, so the package-private fields stay null until
 * DealCategoryAdapter$DealCategoryHolder_ViewBinding is constructed with this holder and writes
 * them.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmezo.mymaxis.R;

public class DealCategoryAdapter$DealCategoryHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.layout_item_category)
  RelativeLayout layoutCategory;

  @BindView(R.id.tv_deal_category_title)
  TextView tvDealCategoryTitle;

  @BindView(R.id.tv_deal_category_count)
  TextView tvNumberOfOffers;

  @BindView(R.id.iv_reward_category_image)
  ImageView ivDealCategoryImage;

  @BindView(R.id.iv_selected_category)
  ImageView ivSelectedCategory;

  @BindView(R.id.view_divider)
  View vDivider;

  protected DealCategoryAdapter$DealCategoryHolder(View view) {
    super(view);
  }
}
