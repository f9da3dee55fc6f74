/*
 * Shows a flat list of SubCategoryProducts as rows, each with name, optional description, icon,
 * price and divider, and reports a tap on a row to an OnProductClickListener. setProducts and
 * setOnProductClickListener replace adapter state and redraw every row, while bindProduct fills a
 * recycled holder from scratch, so each visibility it touches is set both ways.
 * MaxisConfig.CHANNEL_NAME is read on every bind to pick which price field is shown and whether a
 * row without an icon URL gets the tinted default icon. hideLastDividerOnNextBind turns on a flag
 * that drops the divider under the final row.
 */
package com.selmezo.mymaxis.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.MaxisConfig;

import java.util.ArrayList;
import java.util.List;

import app.ui.PriceFormatter;

public class QuadDataPlanItemRevampAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final String CHANNEL_MMB = "mmb";
  private static final String SETTLEMENT_FORMAT = "##,###";

  private Context context;
  private List<SubCategoryProducts> products;
  private OnProductClickListener clickListener;
  private FormatUtil formatUtil;
  /**
   * Only hideLastDividerOnNextBind sets this and nothing clears it, so it also applies after later
   * setProducts calls.
   */
  private boolean hideLastDivider = false;

  public QuadDataPlanItemRevampAdapter(Context context, FormatUtil formatUtil) {
    this.context = context;
    this.formatUtil = formatUtil;
    this.products = new ArrayList<>();
  }

  public void setProducts(List<SubCategoryProducts> products) {
    // The reference is kept as given, not copied; it must be non-null because getItemCount reads
    // its size, and changes the caller makes later show only after another notify.
    this.products = products;
    notifyDataSetChanged();
  }

  @SuppressLint("NotifyDataSetChanged")
  public void setOnProductClickListener(OnProductClickListener clickListener) {
    this.clickListener = clickListener;
    // Rows bound earlier also reach this listener, since onItemClick reads the field at the moment
    // of the tap.
    notifyDataSetChanged();
  }

  // Gets the number of MiPasses Available.
  @Override
  public int getItemCount() {
    return products.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // onCreateViewHolder creates only DataPlanContentHolder instances, so this cast holds for
    // every position.
    DataPlanContentHolder DataPlanContentHolder = (DataPlanContentHolder) holder;
    bindProduct(DataPlanContentHolder, this.products.get(position), position);
  }

  // Views are created if no Views is able to be recycled to represent the items.
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    LayoutInflater inflater = (LayoutInflater) parent.getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View mipassFooterItem = inflater
        .inflate(R.layout.view_item_data_plan_content_item, parent, false);

    return new DataPlanContentHolder(mipassFooterItem);
  }

  private String getChannelPrice(SubCategoryProducts product) {
    String value = "";
    // Example: CHANNEL_NAME "MMB" or "mmb" shows getAmountBeforeTax(); any other value, such as
    // "hfa", shows getAmount().
    if (CHANNEL_MMB.equalsIgnoreCase(MaxisConfig.CHANNEL_NAME)) {
      value = product.getAmountBeforeTax();
    } else {
      value = product.getAmount();
    }
    return value;
  }

  private void onItemClick(SubCategoryProducts product, View view) {
    // A listener must be set before any row is tapped; the clicked View is not used.
    this.clickListener.onClick(product);
  }

  private void bindProduct(DataPlanContentHolder holder, SubCategoryProducts product,
      int position) {

    holder.tvMiPassName.setText(product.getName());
    holder.tvMiPassDescription.setText(product.getDescription());

    // The default icon is tinted red with MULTIPLY on every bind, but it is displayed only in the
    // hfa branch below.
    Drawable defaultDrawable = ContextCompat.getDrawable(context,
        R.drawable.ic_passes_data);
    defaultDrawable.setColorFilter(ContextCompat.getColor(context, R.color.red_background),
        PorterDuff.Mode.MULTIPLY);

    // Every branch writes the ImageView, by loading or by clearing, so a recycled row never keeps
    // the previous product's icon; a non-null URL is loaded even when empty.
    if (product.getIconImageUrl() != null) {
      Glide.with(context)
          .load(product.getIconImageUrl())
          .into(holder.ivMiPass);
    } else {
      // This comparison is case-sensitive, unlike the mmb check. Rows in other channels that have
      // no icon URL have their icon cleared.
      if(MaxisConfig.CHANNEL_NAME.equals("hfa")) {
        Glide.with(context)
            .load(defaultDrawable)
            .into(holder.ivMiPass);
      } else {
        Glide.with(context).clear(holder.ivMiPass);
      }
    }

    // isMonthly() is checked for null before unboxing; null and true both use formatMoneyWithRm
    // with the ##,### pattern, only true appends the pass_monthly_price string, and false goes
    // through PriceFormatter with the RM currency string.
    if (product.isMonthly() != null) {
      if (product.isMonthly()) {
        holder.tvMiPassPrice.setText(formatUtil
            .formatMoneyWithRm(String.valueOf(getChannelPrice(product)), SETTLEMENT_FORMAT, false)
            + context.getString(R.string.pass_monthly_price));
      } else {
        holder.tvMiPassPrice.setText(PriceFormatter
            .formatPrice(context.getString(R.string.currency_rm), getChannelPrice(product), false, 1.0f, 1.0f, true,
            false));
      }
    } else {
      holder.tvMiPassPrice.setText(
          formatUtil.formatMoneyWithRm(String.valueOf(getChannelPrice(product)), SETTLEMENT_FORMAT, false));
    }

    // The text was already set above; this decides visibility, and VISIBLE must be set as well as
    // GONE because a recycled holder may still be hidden from an earlier row.
    if (product.getDescription() != null && !TextUtils.isEmpty(product.getDescription())) {
      holder.tvMiPassDescription.setVisibility(View.VISIBLE);
      holder.tvMiPassDescription.setText(product.getDescription());
    } else {
      holder.tvMiPassDescription.setVisibility(View.GONE);
    }

    // The lambda captures this row's product, so each rebind replaces the listener and a tap
    // reports the product last bound to that view.
    holder.layoutBase.setOnClickListener(
        (View.OnClickListener) view -> onItemClick(product, view));

    // Example: with 3 products and the flag set, only position 2 hides its divider; without the
    // flag every row shows one.
    if(hideLastDivider && position == products.size() - 1) {
        holder.viewDivider.setVisibility(View.GONE);
    } else {
        holder.viewDivider.setVisibility(View.VISIBLE);
    }
  }

  // Used to hide last divider if there are no description
  public void hideLastDividerOnNextBind() {
    hideLastDivider = true;
    notifyDataSetChanged();
  }

  /**
   * Fields are package-private so the ButterKnife binding class can assign them when bind runs.
   */
  class DataPlanContentHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.layout_base) LinearLayout layoutBase;
    @BindView(R.id.icon_mi_pass) ImageView ivMiPass;
    @BindView(R.id.lbl_mi_pass_name) TextView tvMiPassName;
    @BindView(R.id.lbl_mi_pass_description) TextView tvMiPassDescription;
    @BindView(R.id.lbl_mi_pass_price) TextView tvMiPassPrice;
    @BindView(R.id.view_divider) View viewDivider;

    DataPlanContentHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  public interface OnProductClickListener {
    void onClick(SubCategoryProducts products);
  }
}
