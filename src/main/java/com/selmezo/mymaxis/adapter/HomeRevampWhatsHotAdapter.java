/*
 * Shows campaign cards in a RecyclerView. Each row sizes its banner from the screen width, loads
 * the campaign image with Glide and shows the display and long names. Items are held as Object and
 * only Campaign items are drawn; any other object has its row content hidden. A card tap marks the
 * campaign viewed, rebinds the row and passes the campaign to the OnCampaignClickListener.
 */
package com.selmezo.mymaxis.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.notification.Campaign;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import app.ui.AppUiUtils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HomeRevampWhatsHotAdapter extends RecyclerView.Adapter<HomeRevampWhatsHotAdapter.ViewHolder> {

    private static final Logger LOG = LoggerFactory.getLogger(HomeRevampWhatsHotAdapter.class);
    private Context context;

    public interface OnCampaignClickListener {
        void onCampaignClick(Campaign campaign);
    }

    private List<Object> campaigns;
    private ValidateUtil validateUtil;
    private OnCampaignClickListener listener;

    public HomeRevampWhatsHotAdapter(List<Object> infoList, FormatUtil formatUtil, ValidateUtil validateUtil,
                                     OnCampaignClickListener listener, Context context) {
        this.validateUtil = validateUtil;
        this.listener = listener;
        // Copies the list, so later changes to the caller's list do not change what the adapter
        // shows or counts. formatUtil is accepted but not stored.
        this.campaigns = new ArrayList<>(infoList);
        LOG.debug("Util.calculateLruCacheSize(objectList): [{}]", AppUiUtils.calculateLruCacheSize(infoList));
        this.context = context;
    }

    private void bindCampaign(ViewHolder viewHolder, final Campaign campaign, int position) {
        // Empty names are set to "" rather than skipped, so a recycled row does not keep the
        // previous campaign's text.
        if (!validateUtil.isEmpty(campaign.getDisplayName()))
            viewHolder.tvTitle.setText(campaign.getDisplayName());
        else
            viewHolder.tvTitle.setText("");

        if (!validateUtil.isEmpty(campaign.getLongName()))
            viewHolder.tvSubtitle.setText(campaign.getLongName());
        else
            viewHolder.tvSubtitle.setText("");

        if (!validateUtil.isEmpty(campaign.getIsViewed())) {
            campaign.getIsViewed().equals("false");
        }
        ViewGroup.LayoutParams params = viewHolder.ivItemImage.getLayoutParams();
        // Banner size follows the screen: 65% of its width wide and 36.66% of its width high,
        // truncated to int. For example, a 1080 px wide screen gives 702 by 395. context must be
        // an Activity for these casts to succeed.
        params.width = (int) (AppUiUtils.getScreenWidth((Activity) context) * 0.65);
        params.height = (int) (AppUiUtils.getScreenWidth((Activity) context) * 0.3666);
        viewHolder.ivItemImage.setLayoutParams(params);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(campaign.getCampaignImageUrl());

        requestBuilder.centerCrop();
        requestBuilder.dontAnimate();
        requestBuilder.placeholder(R.drawable.ic_banner_no_image_campaign);


        requestBuilder.into(viewHolder.ivItemImage);

        // position is the one captured at this bind. notifyItemChanged makes the row bind again
        // after isViewed is set to "true", and only then is the listener, if any, called.
        viewHolder.layoutItem.setOnClickListener(v -> {
            campaign.setIsViewed(String.valueOf(true));
            notifyItemChanged(position);
            if (null != listener) listener.onCampaignClick(campaign);
        });

    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Object object = campaigns.get(position);
        if (object instanceof Campaign) {
            final Campaign campaign = (Campaign) object;
            viewHolder.layoutItem.setVisibility(View.VISIBLE);
            bindCampaign(viewHolder, campaign, position);
        } else {
            LOG.error("onBindViewHolder: unknown object !!!");
            // Non-campaign items keep their row but hide its content, so getItemCount still counts
            // them.
            viewHolder.layoutItem.setVisibility(View.GONE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_whats_hot_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return campaigns.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_item_whatshot)
        LinearLayout layoutItem;
        @BindView(R.id.iv_whatshot_campaign_banner)
        ImageView ivItemImage;
        @BindView(R.id.tv_whatshot_campaign_title)
        TextView tvTitle;
        @BindView(R.id.tv_whatshot_campaign_subtitle)
        TextView tvSubtitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through HomeRevampWhatsHotAdapter$ViewHolder_ViewBinding,
            // which is why the fields are package-private.
            ButterKnife.bind(this, itemView);
        }
    }
}
