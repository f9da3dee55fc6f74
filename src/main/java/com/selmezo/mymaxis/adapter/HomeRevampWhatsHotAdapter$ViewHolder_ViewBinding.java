/*
 * Writes the container, banner, title and subtitle views of a what's-hot row into a
 * HomeRevampWhatsHotAdapter.ViewHolder, and clears them on unbind. The holder is kept as target
 * until unbind, which nulls it before the fields, so a second call throws IllegalStateException.
 */
package com.selmezo.mymaxis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class HomeRevampWhatsHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeRevampWhatsHotAdapter.ViewHolder target;

  public HomeRevampWhatsHotAdapter$ViewHolder_ViewBinding(
      HomeRevampWhatsHotAdapter.ViewHolder target, View source) {
    this.target = target;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if an id is
    // absent from source or the view has another type.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item_whatshot, "field 'layoutItem'", LinearLayout.class);
    target.ivItemImage = Utils.findRequiredViewAsType(source, R.id.iv_whatshot_campaign_banner, "field 'ivItemImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_whatshot_campaign_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_whatshot_campaign_subtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRevampWhatsHotAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.layoutItem = null;
    target.ivItemImage = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
  }
}
