/*
 * Looks up the six views of a deal-category row in source by id and writes them into a
 * DealCategoryAdapter$DealCategoryHolder. It keeps no reference to the holder afterwards.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class DealCategoryAdapter$DealCategoryHolder_ViewBinding implements Unbinder {
  public DealCategoryAdapter$DealCategoryHolder_ViewBinding(
      DealCategoryAdapter$DealCategoryHolder target, View source) {
    // Each findRequired call throws IllegalStateException naming the quoted field if its id is
    // missing from source. The typed variant also throws when the view is not of the given class.
    target.layoutCategory = Utils.findRequiredViewAsType(source, R.id.layout_item_category, "field 'layoutCategory'", RelativeLayout.class);
    target.tvDealCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_category_title, "field 'tvDealCategoryTitle'", TextView.class);
    target.ivDealCategoryImage = Utils.findRequiredViewAsType(source, R.id.iv_reward_category_image, "field 'ivDealCategoryImage'", ImageView.class);
    target.ivSelectedCategory = Utils.findRequiredViewAsType(source, R.id.iv_selected_category, "field 'ivSelectedCategory'", ImageView.class);
    // vDivider is declared as a plain View, so the untyped lookup is enough and no class check is
    // made.
    target.vDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'vDivider'");
    target.tvNumberOfOffers = Utils.findRequiredViewAsType(source, R.id.tv_deal_category_count, "field 'tvNumberOfOffers'", TextView.class);
  }

  /**
   * Empty, so the fields stay set.
   */
  @Override
  public void unbind() {
  }
}
