/*
 * Holds the views of one deal row in a RecyclerView list as public fields for an adapter to fill:
 * container layouts, a thumbnail with its progress bar, text fields and a downloaded marker.
 */
package com.selmezo.mymaxis.ui.deals;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmezo.mymaxis.R;

public class ViewDealHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rl_deals_holder)
    public RelativeLayout rlDealsHolder;
    @BindView(R.id.rl_deals_image_holder)
    public RelativeLayout rlDealsImageHolder;
    @BindView(R.id.iv_deals_thumbnail)
    public ImageView ivDeal;
    @BindView(R.id.pb_deals_thumbnail)
    public ProgressBar pbDeal;
    @BindView(R.id.tv_deals_title)
    public TextView tvTitle;
    @BindView(R.id.tv_deals_description)
    public TextView tvDescription;
    @BindView(R.id.tv_deals_location)
    public TextView tvLocation;
    @BindView(R.id.tv_deals_distance)
    public TextView tvDistance;

    @BindView(R.id.iv_downloaded)
    public ImageView ivDownloaded;


    /**
     * Only passes the view to RecyclerView.ViewHolder; the fields stay null until
     * ViewDealHolder_ViewBinding is run against this view.
     */
    protected ViewDealHolder(View view) {
        super(view);
    }
}
