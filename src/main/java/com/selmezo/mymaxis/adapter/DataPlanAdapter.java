/*
 * Fills a RecyclerView with three row kinds drawn from a list of maps: section headers, tappable
 * pass rows and a single footnote row. Callers build the row count with the add methods, which
 * only record positions, while each row's data comes from the passes list at the same index, so
 * both lists must line up. getItemViewType picks the kind from the recorded positions,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder and fills
 * it. Tapping a pass row hands its pass to the listener.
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
import com.selmezo.mymaxis.lib.data.model.api.MI.MIPasse;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import app.ui.CrashLogger;

public class DataPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to read the resource text shown for unlimited quotas.
     */
    private Context context;
    private OnPassClickListener listener;
    private List<Map<String, Object>> passes;
    private FormatUtil formatUtil;
    /**
     * The strings themselves are never displayed. Only the list's size and the indexes at which
     * headers and the footnote were added are used.
     */
    private List<String> items = new ArrayList<>();
    /**
     * Sorted set of indexes added through addHeaderItem. Any index found here becomes a header row
     * unless it is the footnote row.
     */
    private Set<Integer> headerPositions = new TreeSet<>();
    private CustomByteTextUtility byteTextUtil;
    /**
     * Defaults to 0, so before addGstItem runs, position 0 can still be the footnote row if its
     * map's type is "gst".
     */
    private int gstPosition = 0;
    /**
     * catalogName and catalogType are used only in the crash report sent when a footnote value is
     * null.
     */
    private String catalogName;
    private int catalogType;

    public DataPlanAdapter(Context context, List<Map<String, Object>> passes,
                           FormatUtil formatUtil, CustomByteTextUtility byteTextUtil,
                           OnPassClickListener listener, String catalogName, int catalogType) {
        this.context = context;
        this.listener = listener;
        this.passes = passes;
        this.formatUtil = formatUtil;
        this.byteTextUtil = byteTextUtil;
        this.catalogName = catalogName;
        this.catalogType = catalogType;
    }

    public interface OnPassClickListener {
        void onPassSelected(MIPasse passe);
    }

    /**
     * Expects the map's "content" value to be an MIPasse, and stores the pass on the holder so a
     * later tap can report it. In the divider test the last-index check runs first, so
     * getItemViewType(position + 1) only reads passes at an index that exists.
     */
    private void bindContentHolder(DataPlanContentHolder containerView,
                                   Map<String, Object> item, int position) {
        MIPasse pass = (MIPasse) item.get("content");
        containerView.pass = pass;
        byteTextUtil.getPassesNumberFromString(pass.getQuota());
        byteTextUtil.getPassesUnitFromString(pass.getQuota());

        containerView.tvQuota.setText(pass.getQuota());
        // The match ignores case, so "UNLIMITED" or "unlimited" also shows the resource text
        // instead of the raw quota.
        if (pass.getQuota().equalsIgnoreCase("Unlimited")) {
            containerView.tvQuota.setText(context.getString(R.string.lbl_unli_infinity));
        }
        // The numeric price is turned into a string and handed to the money formatter with a
        // thousands-grouping pattern.
        containerView.tvPrice.setText(formatUtil.formatMoneyWithRm(String.valueOf(pass.getPrice()), "##,###", false));
        // The description is shown only when its text is non-empty and is hidden otherwise, so a
        // recycled row does not keep an earlier pass's description.
        if(pass.getDescription() != null && !TextUtils.isEmpty(pass.getDescription())){
            containerView.tvDescription.setText(pass.getDescription());
            containerView.tvDescription.setVisibility(View.VISIBLE);
        }else {
            containerView.tvDescription.setVisibility(View.GONE);
        }

        // No divider after the last item or before a non-content row
        if(position == passes.size() -1 || getItemViewType(position + 1) != 1){
            containerView.viewDivider.setVisibility(View.GONE);
        } else {
            containerView.viewDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The footnote heading is always hidden, and only the MI_PASS_VALIDITY value decides the
     * content label. If that key is missing, the content label is left as it was.
     */
    private void bindGstHolder(DataPlanGSTHolder containerView, Map<String, Object> item) {
        containerView.tvGST.setVisibility(View.GONE);
        if(item.containsKey("MI_PASS_VALIDITY")) {
            Object footnote = item.get("MI_PASS_VALIDITY");
            if (footnote != null) {
                // An empty value hides the label. Any other text is parsed as HTML, so markup in
                // the footnote is rendered rather than shown literally.
                if (TextUtils.isEmpty(footnote.toString())) {
                    containerView.tvGSTContent.setVisibility(View.GONE);
                } else {
                    containerView.tvGSTContent
                            .setText(Html.fromHtml(footnote.toString()));
                }
            } else {
                // A key that is present with a null value is reported to the crash logger with the
                // catalog name and type. The bind carries on and the label is hidden.
                Exception crashException = new Exception("DataPlanAdapter.java footnote is null "
                        + "catalog_name : " + catalogName + " catalog_type : " + catalogType);
                crashException.fillInStackTrace();
                CrashLogger.INSTANCE.recordException(crashException);

                containerView.tvGSTContent.setVisibility(View.GONE);
            }
        }
    }

    private void bindHeaderHolder(DataPlanHeaderHolder containerView, Map<String, Object> item) {
        // Throws if the map has no "content" value; any object is shown through its toString.
        String content = item.get("content").toString();
        containerView.tvHeader.setText(content);
    }

    /**
     * Records the index of the newly added row as the footnote position. A later call moves it, so
     * only one footnote row is recognised.
     */
    public void addGstItem(String string) {
        items.add(string);
        gstPosition = items.size() - 1;
    }

    /**
     * Example: addHeaderItem, then two addContentItem calls, then addGstItem give four rows, with
     * headers {0} and gstPosition 3.
     */
    public void addHeaderItem(String string) {
        items.add(string);
        headerPositions.add(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The footnote wins over a header. With the example above, positions 0 to 3 yield 0, 1, 1, 2,
     * provided the map at index 3 has type "gst". Because of the && short circuit, the "type" key
     * is read only at the footnote position, and a missing type there throws.
     */
    @Override
    public int getItemViewType(int position) {
        Map<String, Object> object = passes.get(position);

        if(gstPosition == position && object.get("type").toString().equals("gst")) {
            return 2;
        }

        if (headerPositions.contains(position)) {
            return 0;
        }
        return 1;
    }

    /**
     * Adds a row that falls through to the pass kind, since its index is in neither the header set
     * nor the footnote slot.
     */
    public void addContentItem(String string) {
        items.add(string);
    }

    /**
     * Replaces the backing list only; no change notification is sent here.
     */
    public void setPasses(List<Map<String, Object>> passes) {
        this.passes = passes;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> item = passes.get(position);
        switch (getItemViewType(position)) {
            case 0: bindHeaderHolder((DataPlanHeaderHolder) holder, item);
                break;
            case 1: bindContentHolder((DataPlanContentHolder) holder, item, position);
                break;
            case 2: bindGstHolder((DataPlanGSTHolder) holder, item);
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView;
        switch (viewType) {
            case 0:
                itemView = layoutInflater
                        .inflate(R.layout.view_item_data_plan_header, parent, false);
                return new DataPlanHeaderHolder(itemView);
            case 1:
                itemView = layoutInflater
                        .inflate(R.layout.view_item_data_plan_content, parent, false);
                return new DataPlanContentHolder(itemView);
            case 2:
                itemView = layoutInflater
                        .inflate(R.layout.view_item_data_plan_gst, parent, false);
                return new DataPlanGSTHolder(itemView);
        }
        return null;
    }

    public class DataPlanHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lbl_data_plan_header)
        public TextView tvHeader;

        public DataPlanHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A click calls the listener with the pass set during the last bind. With no listener the tap
     * does nothing.
     */
    class DataPlanContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.lbl_data_plan_quota) TextView tvQuota;
        @BindView(R.id.lbl_price) TextView tvPrice;
        @BindView(R.id.lbl_description) TextView tvDescription;
        @BindView(R.id.view_divider) View viewDivider;
        MIPasse pass;

        DataPlanContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(listener != null) {
                listener.onPassSelected(pass);
            }
        }
    }

    class DataPlanGSTHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lbl_gst) TextView tvGST;
        @BindView(R.id.lbl_gst_content) TextView tvGSTContent;

        DataPlanGSTHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
