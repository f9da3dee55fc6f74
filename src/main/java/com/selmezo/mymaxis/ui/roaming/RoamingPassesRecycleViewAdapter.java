/*
 * Shows a mixed list in a RecyclerView: String entries become group header rows and MIPasse
 * entries become pass rows with a quota and a formatted price. getItemViewType picks the row kind
 * from each entry's runtime class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it from the same list position. The caller decides the order of headers
 * and passes, and whether a pass shows a divider depends on the entry after it. Taps on a pass row
 * go to the PassClickListener set through setPassClickListener.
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
import com.selmezo.mymaxis.lib.data.model.api.MI.MIPasse;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RoamingPassesRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final Logger log = LoggerFactory.getLogger(RoamingPassesRecycleViewAdapter.class);

  private static final int TYPE_OBJECT_HEADER = 1;
  private static final int TYPE_OBJECT_PASS = 2;

  /**
   * Holds Strings for headers and MIPasse objects for passes, in display order. The list is kept
   * by reference, not copied.
   */
  private List<Object> passes;

  private PassClickListener listener;
  FormatUtil formatUtil;

  public RoamingPassesRecycleViewAdapter(Context context, List<Object> passes, FormatUtil formatUtil, CustomByteTextUtility appcomfortableutility) {
    this.passes = passes;
    this.formatUtil = formatUtil;
  }


  /**
   * Fills a pass row. The element at this position must be an MIPasse, or the cast fails. The
   * price becomes a String and is formatted with the "##,###" pattern.
   */
  private void bindPassRow(RecyclerView.ViewHolder holder, int position) {
    PassesViewHolder passesViewHolder = (PassesViewHolder) holder;
    MIPasse passe = (MIPasse) passes.get(position);
    passesViewHolder.passe = passe;
    passesViewHolder.lblQuota.setText(passe.getQuota());
    passesViewHolder.lblPrice.setText(formatUtil.formatMoneyWithRm(String.valueOf(passe.getPrice()), "##,###", false));

    // No divider after the last pass of a group
    if (position == passes.size() - 1 || TYPE_OBJECT_PASS != getItemViewType(position + 1)) {
      passesViewHolder.viewDivider.setVisibility(View.GONE);
    } else {
      passesViewHolder.viewDivider.setVisibility(View.VISIBLE);
    }
  }

  public void setPassClickListener(PassClickListener listener) {
    this.listener = listener;
  }

  public interface PassClickListener {
    void onPassClick(MIPasse passe);
  }

  @Override
  public int getItemCount() {
    return passes.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Headers are checked first, and an element of any other class yields -1.
    if (passes.get(position) instanceof String) return TYPE_OBJECT_HEADER;
    if (passes.get(position) instanceof MIPasse) return TYPE_OBJECT_PASS;
    return -1;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Uses the holder's own type rather than re-reading the list, so the cast matches the holder
    // that onCreateViewHolder built.
    int type = holder.getItemViewType();
    switch (type) {
      case TYPE_OBJECT_HEADER:
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        String headerTextString = (String) passes.get(position);
        // The header is shown in lower case, not as stored.
        headerViewHolder.lblHeader.setText(headerTextString.toLowerCase());
        break;
      case TYPE_OBJECT_PASS:
        bindPassRow(holder, position);
        break;
      default:
        log.error("viewHolder not recognize. param=[viewHolder: " + holder + "]");
        break;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View layoutView;
    RecyclerView.ViewHolder viewHolder = null;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    switch (viewType) {
      case TYPE_OBJECT_HEADER:
        layoutView = inflater.inflate(R.layout.single_row_roaming_passes_header, parent, false);
        viewHolder = new HeaderViewHolder(layoutView);
        break;
      case TYPE_OBJECT_PASS:
        layoutView = inflater.inflate(R.layout.single_row_roaming_passes, parent, false);
        viewHolder = new PassesViewHolder(layoutView);
        break;
      default:
        log.error("viewType not recognize. param=[viewType: " + viewType + "]");
        break;
    }

    return viewHolder;
  }

  public class HeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.lbl_roaming_passes_header)
    TextView lblHeader;

    public HeaderViewHolder(View view) {
      super(view);

      ButterKnife.bind(this, view);
    }
  }

  public class PassesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Set on each bind, so a recycled holder reports the pass it currently shows.
     */
    public MIPasse passe;

    @BindView(R.id.lbl_roaming_passes_quota)
    TextView lblQuota;
    @BindView(R.id.lbl_roaming_passes_price)
    TextView lblPrice;
    @BindView(R.id.lbl_best_value)
    TextView tvBestValue;
    @BindView(R.id.view_divider)
    View viewDivider;

    public PassesViewHolder(View view) {
      super(view);

      ButterKnife.bind(this, view);

      // The whole row is clickable. onClick reads the adapter's listener at tap time, so a
      // listener set after the holder was created still receives clicks.
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      if (listener != null)
        listener.onPassClick(passe);
    }
  }
}
