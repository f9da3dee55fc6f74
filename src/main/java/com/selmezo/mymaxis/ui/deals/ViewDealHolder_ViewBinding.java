/*
 * Fills every ViewDealHolder view field by looking up its id under the row view, with the
 * requested class checked. A missing id or a view of another class makes the lookup throw, and the
 * quoted text names the field.
 */
package com.selmezo.mymaxis.ui.deals;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class ViewDealHolder_ViewBinding implements Unbinder {


    /**
     * Unlike the fragment binding, no reference to the holder is kept, so unbind has nothing to
     * reach.
     */
    public ViewDealHolder_ViewBinding(ViewDealHolder viewDealHolder, View target) {
        viewDealHolder.rlDealsHolder = Utils.findRequiredViewAsType(target, R.id.rl_deals_holder, "field 'rlDealsHolder'", RelativeLayout.class);
        viewDealHolder.rlDealsImageHolder = Utils.findRequiredViewAsType(target, R.id.rl_deals_image_holder, "field 'rlDealsImageHolder'", RelativeLayout.class);
        viewDealHolder.ivDeal = Utils.findRequiredViewAsType(target, R.id.iv_deals_thumbnail, "field 'ivDeal'", ImageView.class);
        viewDealHolder.pbDeal= Utils.findRequiredViewAsType(target, R.id.pb_deals_thumbnail, "field 'pbDeal'", ProgressBar.class);
        viewDealHolder.tvTitle = Utils.findRequiredViewAsType(target, R.id.tv_deals_title, "field 'tvTitle'", TextView.class);
        viewDealHolder.tvDescription = Utils.findRequiredViewAsType(target, R.id.tv_deals_description, "field 'tvDescription'", TextView.class);
        viewDealHolder.tvLocation = Utils.findRequiredViewAsType(target, R.id.tv_deals_location, "field 'tvLocation'", TextView.class);
        viewDealHolder.tvDistance = Utils.findRequiredViewAsType(target, R.id.tv_deals_distance, "field 'tvDistance'", TextView.class);
        viewDealHolder.ivDownloaded = Utils.findRequiredViewAsType(target, R.id.iv_downloaded, "field 'ivDownloaded'", ImageView.class);

    }

    /**
     * Does nothing, so the holder's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
