/*
 * Binds a list of Campaign objects to inbox rows for a RecyclerView. onCreateViewHolder inflates
 * item_inbox_list, and the ViewHolder looks up the title and date views once. onBindViewHolder
 * fills those views from the campaign at the bound position and wires the row click to the
 * listener. The list is kept by reference, not copied, so the owner must call RecyclerView's
 * notify methods after changing it.
 */
package com.selmezo.mymaxis.ui.inbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.notification.Campaign;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import java.util.List;

/**
 * Rows of the inbox: one campaign message each, showing its name and received date. A tap hands
 * the campaign and its position to the listener.
 */
public class InboxListAdapter extends RecyclerView.Adapter<InboxListAdapter.ViewHolder> {

    /**
     * Implemented by the screen that hosts the list; index is the row's adapter position at the
     * moment of the tap.
     */
    public interface OnInboxListInteractionListener {
        void onClickCampaignItem(Campaign campaign, int index);
    }

    private final List<Campaign> campaigns;
    private final FormatUtil formatUtil;
    private final ValidateUtil validateUtil;
    private final Context context;
    private final OnInboxListInteractionListener listener;

    public InboxListAdapter(List<Campaign> campaigns, FormatUtil formatUtil, ValidateUtil validateUtil,
                            Context context, OnInboxListInteractionListener listener) {
        this.campaigns = campaigns;
        this.formatUtil = formatUtil;
        this.validateUtil = validateUtil;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_inbox_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Campaign campaign = campaigns.get(position);
        holder.tvTitle.setText(campaign.getDisplayName());
        // received as yyyyMMddHHmmss (CampaignEngine), shown as the notifications list shows its dates
        holder.tvDate.setText(formatUtil.formatDate(campaign.getNotificationReceivedDate(), "yyyyMMddHHmmss", "dd MMMM yyyy, h:mm a"));
        // The campaign is captured at bind time, but the index is read from the holder when
        // tapped, since rows can shift after binding; it is RecyclerView.NO_POSITION (-1) if the
        // row is being removed.
        holder.itemView.setOnClickListener(v -> listener.onClickCampaignItem(campaign, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return campaigns.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvDate;

        /**
         * The view lookups run once per inflated row, so rebinding only sets text.
         */
        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_inbox_title);
            tvDate = view.findViewById(R.id.tv_inbox_date);
        }
    }
}
