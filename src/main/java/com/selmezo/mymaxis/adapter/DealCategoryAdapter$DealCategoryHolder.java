package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Holder for one deal category row; its fields are assigned by
 * DealCategoryAdapter$DealCategoryHolder_ViewBinding.
 */
public class DealCategoryAdapter$DealCategoryHolder extends RecyclerView.ViewHolder {
  @BindView
  RelativeLayout layoutCategory;

  @BindView
  TextView tvDealCategoryTitle;

  @BindView
  TextView tvNumberOfOffers;

  @BindView
  ImageView ivDealCategoryImage, ivSelectedCategory;

  @BindView
  View vDivider;

  protected DealCategoryAdapter$DealCategoryHolder() {
    super(null);
  }
}
