/*
 * Shows roaming passes as one flat list, in which String items become section headers and
 * SubCategoryProducts items become pass rows. getItemViewType maps each item to type 1 or 2.
 * onCreateViewHolder inflates the matching row layout and onBindViewHolder fills it. Pass rows get
 * a channel-dependent price and a divider only between passes of the same group. A click on a pass
 * row hands its product to the listener set with setListener, if any.
 */
package com.selmezo.mymaxis.ui.roaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.MaxisConfig;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuadRoamingPassesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final Logger logger = LoggerFactory.getLogger(QuadRoamingPassesRecyclerViewAdapter.class);
    /**
     * Headers and products in display order; the list is kept by reference, not copied.
     */
    private List<Object> items;

    FormatUtil formatUtil;
    private OnPassClickListener listener;

    public QuadRoamingPassesRecyclerViewAdapter(Context context, List<Object> items,
                                                FormatUtil formatUtil) {
        this.items = items;
        this.formatUtil = formatUtil;
    }

    /**
     * The casts hold because this runs only for view type 2, which getItemViewType gives only to
     * SubCategoryProducts items.
     */
    private void bindPassesViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PassesViewHolder passesViewHolder = (PassesViewHolder) viewHolder;
        SubCategoryProducts SubCategoryProducts = (SubCategoryProducts) items.get(position);
        // Storing the product on the holder means a click reports the item currently shown in that
        // row, even after recycling rebinds it.
        passesViewHolder.products = SubCategoryProducts;
        passesViewHolder.lblQuota.setText(SubCategoryProducts.getQuota());
        // On the mmb channel the pre-tax amount is shown, otherwise the full amount. Both go
        // through formatMoneyWithRm with the ##,### pattern.
        if("mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME)) {
            passesViewHolder.lblPrice.setText(formatUtil.formatMoneyWithRm(String.valueOf(SubCategoryProducts.getAmountBeforeTax()), "##,###", false));
        }else {
            passesViewHolder.lblPrice.setText(formatUtil.formatMoneyWithRm(String.valueOf(SubCategoryProducts.getAmount()), "##,###", false));
        }

        // With items [Asia, p1, p2, Europe, p3], p1 keeps its divider because p2 is a pass. p2
        // loses it because a header follows, and p3 loses it as the last item. The size check runs
        // first, so position + 1 is never looked up past the end.
        int  nextPosition = position + 1;

        // Hide the divider on the last pass of a group
        if (position == items.size() - 1 || 2 != getItemViewType(nextPosition)) {
            passesViewHolder.viewDivider.setVisibility(View.GONE);
        } else {
            passesViewHolder.viewDivider.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(OnPassClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items that are neither String nor SubCategoryProducts get -1, which both switch
        // statements log as unrecognized.
        int type = -1;
        Object item = items.get(position);

        if (item instanceof String) {
            type = 1;
        } else if(item instanceof SubCategoryProducts){
            type =2;
        }

        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewHolder.getItemViewType()) {
            case 1: {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
                // The header text is lowercased using the device's default locale.
                headerViewHolder.lblHeader.setText(((String) items.get(position)).toLowerCase());
                break;
            }

            case 2: {
                bindPassesViewHolder(viewHolder, position);
                break;
            }

            default: {
                logger.error("viewHolder not recognize. " +
                        "param=[viewHolder: " + viewHolder + "]");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 1: {
                View view = inflater.inflate(R.layout.single_row_roaming_passes_header, parent, false);
                viewHolder = new HeaderViewHolder(view);
                break;
            }

            case 2: {
                View view = inflater.inflate(R.layout.single_row_roaming_passes, parent, false);
                viewHolder = new PassesViewHolder(view);
                break;
            }

            default: {
                logger.error("viewType not recognize. " +
                        "param=[viewType: " + viewType + "]");
            }
        }

        return viewHolder;
    }

    public class PassesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.lbl_roaming_passes_quota)
        TextView lblQuota;

        @BindView(R.id.lbl_roaming_passes_price)
        TextView lblPrice;

        @BindView(R.id.lbl_best_value)
        TextView tvBestValue;

        @BindView(R.id.view_divider)
        View viewDivider;

        public SubCategoryProducts products;

        public PassesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is read from the adapter at click time, so one set after the holders
            // were created still receives clicks. With none set, clicks are ignored.
            if (null != listener) {
                listener.onPassSelected(products);
            }
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lbl_roaming_passes_header)
        TextView lblHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPassClickListener {
        public void onPassSelected(SubCategoryProducts products);
    }
}
