/*
 * Shows a RecyclerView list of data plans made of three kinds of row: section headers, product
 * rows and a GST or validity note. The row count comes from the items list, which the add methods
 * build while recording which indexes are headers and which is the GST row. The data for each row
 * is read from the contents list of maps at the same index, so callers must fill items and
 * contents in step. onCreateViewHolder picks a holder by view type, onBindViewHolder recomputes
 * that type and hands the row's map to one of three bind methods. Taps on product rows are passed
 * to the ProductClickListener with the bound product.
 */
package com.selmezo.mymaxis.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class QuadDataPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ProductClickListener clickListener;
    private FormatUtil formatUtil;

    /**
     * One entry per row; only its size is read, as the item count, and the strings themselves are
     * not displayed by this class.
     */
    private List<String> items = new ArrayList<>();
    /**
     * Indexes of rows added through addHeaderItem; the TreeSet keeps them unique and sorted.
     */
    private Set<Integer> headerPositions = new TreeSet<>();
    /**
     * Starts at 0 before any addGstItem call; each later call overwrites it, so only the last GST
     * row added counts.
     */
    private int gstPosition = 0;
    /**
     * Row data read by position in parallel with items; the map at gstPosition must have a "type"
     * entry because its toString is called.
     */
    private List<Map<String, Object>> contents;

    public QuadDataPlanAdapter(Context context,
                               List<Map<String, Object>> contents,
                               FormatUtil formatUtil,
                               ProductClickListener clickListener) {

        this.context = context;
        this.clickListener = clickListener;
        this.contents = contents;
        this.formatUtil = formatUtil;
    }

    /**
     * Appends a row and marks it as the GST row; e.g. after two addItem calls this sets
     * gstPosition to 2.
     */
    public void addGstItem(String item) {
        items.add(item);
        gstPosition = items.size() - 1;
    }

    /**
     * Appends a row and stores its index as a header; e.g. as the very first call it stores 0.
     */
    public void addHeaderItem(String item) {
        items.add(item);
        headerPositions.add(items.size() - 1);
    }

    public void addItem(String item) {
        items.add(item);
    }

    /**
     * Replaces the row data without notifying the RecyclerView, so the caller must keep it aligned
     * with items and trigger a refresh.
     */
    public void setContents(List<Map<String, Object>> contents) {
        this.contents = contents;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // View types: 0 = header, 1 = product, 2 = GST note
    @Override
    public int getItemViewType(int position) {
        // contents is read before any check, so it must hold at least getItemCount() entries.
        Map<String, Object> content = contents.get(position);

        // The GST check comes first and needs both the index to equal gstPosition and the map's
        // type to be "gst"; failing that, a recorded header index wins, and every other row is a
        // product.
        if (gstPosition == position && content.get("type").toString().equals("gst")) {
            return 2;
        }

        if (headerPositions.contains(position)) {
            return 0;
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Map<String, Object> content = contents.get(position);

        // The type is recomputed rather than taken from the holder, so the casts below rely on
        // items and contents being unchanged since the holder was created.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case 0:
                bindHeader((DataPlanHeaderHolder) holder, content);
                break;
            case 1:
                bindContent((DataPlanContentHolder) holder, content, position);
                break;
            case 2:
                bindGst((DataPlanGSTHolder) holder, content);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        LayoutInflater inflater =
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView;
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case 0:
                rowView = inflater.inflate(R.layout.view_item_data_plan_header, parent, false);
                holder = new DataPlanHeaderHolder(rowView);
                break;
            case 1:
                rowView = inflater.inflate(R.layout.view_item_data_plan_content, parent, false);
                holder = new DataPlanContentHolder(rowView);
                break;
            case 2:
                rowView = inflater.inflate(R.layout.view_item_data_plan_gst, parent, false);
                holder = new DataPlanGSTHolder(rowView);
                break;
        }

        // Stays null only for a view type other than 0, 1 or 2, which getItemViewType does not
        // produce.
        return holder;
    }

    /**
     * Receives the product of a tapped product row.
     */
    public interface ProductClickListener {
        void onProductClick(SubCategoryProducts product);
    }

    public class DataPlanHeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lbl_data_plan_header)
        public TextView tvHeader;

        public DataPlanHeaderHolder(View itemView) {
            super(itemView);
            // Runs the generated binding for this holder, which looks up tvHeader and throws if it
            // is absent.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps the product it last showed, so a tap reports the product currently bound rather than
     * the one shown when the holder was created.
     */
    class DataPlanContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.lbl_data_plan_quota)
        TextView tvQuota;
        @BindView(R.id.lbl_price)
        TextView tvPrice;
        @BindView(R.id.lbl_description)
        TextView tvDescription;
        @BindView(R.id.view_divider)
        View viewDivider;

        SubCategoryProducts product;

        DataPlanContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onProductClick(product);
            }
        }
    }

    /**
     * Note row with a title label and a content label.
     */
    class DataPlanGSTHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lbl_gst)
        TextView tvGST;
        @BindView(R.id.lbl_gst_content)
        TextView tvGSTContent;

        DataPlanGSTHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindContent(DataPlanContentHolder contentHolder, Map<String, Object> content, int position) {
        // A product row's "content" entry must be a SubCategoryProducts, or this cast throws
        // ClassCastException.
        SubCategoryProducts product = (SubCategoryProducts) content.get("content");

        // Stored so onClick reports this product.
        contentHolder.product = product;
        contentHolder.tvQuota.setText(product.getQuota());

        // An "Unlimited" quota shows the infinity label.
        // The price is the pre-tax amount on the "mmb" channel and the full amount
        // elsewhere, both formatted with "##,###".
        if (product.getQuota().equalsIgnoreCase("Unlimited")) {
            contentHolder.tvQuota.setText(context.getString(R.string.lbl_unli_infinity));
        }
        if ("mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME)) {
            contentHolder.tvPrice.setText(formatUtil.formatMoneyWithRm(String.valueOf(product.getAmountBeforeTax()), "##,###", false));
        } else {
            contentHolder.tvPrice.setText(formatUtil.formatMoneyWithRm(String.valueOf(product.getAmount()), "##,###", false));
        }

        // The label is hidden when there is no description, so a recycled row does not keep an
        // earlier row's text.
        if (product.getDescription() != null && !TextUtils.isEmpty(product.getDescription())) {
            contentHolder.tvDescription.setVisibility(View.VISIBLE);
            contentHolder.tvDescription.setText(product.getDescription());
        } else {
            contentHolder.tvDescription.setVisibility(View.GONE);
        }

        // The divider shows only between two consecutive product rows; e.g. with header, product,
        // product, GST, the product at 1 shows it and the one at 2 hides it because row 3 is not
        // type 1. The size check comes first, so position + 1 is never looked up past the end.
        if (position == contents.size() - 1 || getItemViewType(position + 1) != 1) {
            contentHolder.viewDivider.setVisibility(View.GONE);
        } else {
            contentHolder.viewDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The header text is the toString of the row's "content" entry.
     */
    private void bindHeader(DataPlanHeaderHolder headerHolder, Map<String, Object> content) {
        String contentStr = content.get("content").toString();
        headerHolder.tvHeader.setText(contentStr);
    }

    private void bindGst(DataPlanGSTHolder gstHolder, Map<String, Object> content) {
        // The GST title is always hidden; only the content label can show.
        gstHolder.tvGST.setVisibility(View.GONE);
        // Without a MI_PASS_VALIDITY key the content label is left as it was.
        if (content.containsKey("MI_PASS_VALIDITY")) {
            if (TextUtils.isEmpty(content.get("MI_PASS_VALIDITY").toString())) {
                gstHolder.tvGSTContent.setVisibility(View.GONE);
            } else {
                gstHolder.tvGSTContent.setText(Html.fromHtml(content.get("MI_PASS_VALIDITY").toString()));
                if (!MaxisConfig.CHANNEL_NAME.equalsIgnoreCase("mmb")) {
                    gstHolder.tvGSTContent.setText(Html.fromHtml(content.get("MI_PASS_VALIDITY").toString()));
                } else {
                    // On the mmb channel the HTML-converted validity text is joined as plain text
                    // with a blank line and the catalog footnote.
                    gstHolder.tvGSTContent.setText(Html.fromHtml(content.get("MI_PASS_VALIDITY").toString()) + "\n\n" +
                            context.getString(R.string.mmb_product_catalog_footnote));
                }
            }
        }
    }
}
