package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

/**
 * Maps the whats-hot ids to holder fields. layout_item_whatshot is the whole item whose click
 * opens the campaign, and iv_whatshot_campaign_banner is the image that gets resized.
 */
public class HomeRevampWhatsHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeRevampWhatsHotAdapter$ViewHolder_ViewBinding(
      HomeRevampWhatsHotAdapter.ViewHolder target, View source) {
    target.layoutItem = Utils.c(source, R.id.layout_item_whatshot, "field 'layoutItem'", LinearLayout.class);
    target.ivItemImage = Utils.c(source, R.id.iv_whatshot_campaign_banner, "field 'ivItemImage'", ImageView.class);
    target.tvTitle = Utils.c(source, R.id.tv_whatshot_campaign_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.c(source, R.id.tv_whatshot_campaign_subtitle, "field 'tvSubtitle'", TextView.class);
  }
}
