/*
 * Lists data quotas under one header row that shows their combined allocation. The constructor
 * inserts a blank placeholder at index 0 of the caller's list, so position 0 is the header and
 * data rows start at position 1; item count, view types and the header total all rely on that
 * shift. Each quota row shows its name, with " Rollover" added for rollover quotas, and its
 * allocated value converted by CustomByteTextUtility into a unit it picks. The last row gets a
 * 70dp bottom margin and no divider, and both row kinds get the same elevation on every bind.
 */
package com.selmezo.mymaxis.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.injection.application.AppApplication;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSubscriptionForDataPoolAdapter;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import androidx.core.view.ViewCompat;

import java.util.List;

import javax.inject.Inject;

import app.ui.AppUiUtils;

public class TotalDataPoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int TYPE_HEADER = 1;
  private static final int TYPE_DATA_PLAN = 2;

  /**
   * Both fields are filled by the inject call in the constructor, before any row can be bound.
   */
  @Inject
  FormatUtil formatUtil;
  @Inject
  CustomByteTextUtility customByteTextUtility;
  private Context context;
  private List<QuotaSubscriptionForDataPoolAdapter> quotas;

  public TotalDataPoolAdapter(Context context,
      List<QuotaSubscriptionForDataPoolAdapter> quotas) {
    this.context = context;
    AppApplication.appComponentFrom(context).inject(this);
    this.quotas = quotas;
    // The caller's own list is changed: it must be mutable, since List.add throws
    // UnsupportedOperationException otherwise, and it must not be handed to a second adapter,
    // because each construction inserts another placeholder at index 0.
    quotas.add(0, new QuotaSubscriptionForDataPoolAdapter("", false, ""));
  }

  // Gets the number of quotas allocated.
  @Override
  public int getItemCount() {
    // Counts the placeholder, so an empty input list still yields 1, the header alone.
    return quotas.size();
  }

  // Gets the view that shall be used to display the quota.
  @Override
  public int getItemViewType(int position) {
    if (isHeaderPosition(position)) {
      return TYPE_HEADER;
    }
    return TYPE_DATA_PLAN;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Switches on the holder's own type, fixed by getItemViewType when it was created, so header
    // and quota holders are never crossed.
    switch (holder.getItemViewType()) {
      case TYPE_DATA_PLAN:
        DataPlanViewHolder dataPlanViewHolder = ((DataPlanViewHolder) holder);
        bindDataPlan(dataPlanViewHolder, position);
        break;
      case TYPE_HEADER:
        HeaderDataPlanViewHolder headerViewHolder = ((HeaderDataPlanViewHolder) holder);
        bindHeader(headerViewHolder);
        break;
    }
  }

  // Views are created if no Views is able to be recycled to represent the items.
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view;

    switch (viewType) {
      case TYPE_HEADER:
        view = inflater.inflate(R.layout.view_single_header_total_data_pool, parent, false);
        return new HeaderDataPlanViewHolder(view);
      case TYPE_DATA_PLAN:
        view = inflater.inflate(R.layout.view_single_total_data_pool, parent, false);
        return new DataPlanViewHolder(view);
      default:
        return null;
    }
  }

  private boolean isLastPosition(int position) {
    // Example: with two quotas the list holds 3 entries, so position 2 is last; with none,
    // position 0 is both header and last but is only bound as a header.
    return position == quotas.size() - 1;
  }

  private boolean isHeaderPosition(int position) {
    return position == 0;
  }

  private void bindDataPlan(DataPlanViewHolder holder, int position) {
    // position indexes the list directly because the placeholder already fills index 0; position 1
    // is the first real quota.
    QuotaSubscriptionForDataPoolAdapter quota = quotas.get(position);

    // Displays '{quota name} Rollover' if quota is rollover
    if (quota.isRollOver()) {
      StringBuilder quotaName = new StringBuilder(quota.getQuotaName()).append(" Rollover");
      holder.tvQuotaName.setText(quotaName);
    } else {
      holder.tvQuotaName.setText(quota.getQuotaName());
    }

    holder.tvAllocated.setText(formatAllocated(quota.getAllocated()));
    holder.tvDescription.setVisibility(View.GONE);

    ViewCompat.setElevation(holder.layoutContent,
        context.getResources().getDimensionPixelSize(R.dimen.component_view_elevation));

    //Adjust Bottom Margin
    int bottomMargin =
        (isLastPosition(position)) ? context.getResources().getDimensionPixelSize(R.dimen.margin_70dp) : 0;
    // Margin and divider are written for every row, since a recycled holder may come from the last
    // position.
    AppUiUtils.setBottomMargin(holder.layoutContent, bottomMargin);

    //Adjust divider lines
    int dividerVisibility = (isLastPosition(position)) ? View.GONE : View.VISIBLE;
    holder.divider.setVisibility(dividerVisibility);
  }

  private void bindHeader(HeaderDataPlanViewHolder holder) {
    holder.tvTotalAllocated.setText(getTotalAllocatedText());
    ViewCompat.setElevation(holder.layoutHeader,
        context.getResources().getDimensionPixelSize(R.dimen.component_view_elevation));
  }

  // Formats given string
  private String formatAllocated(String allocated) {
    // allocated must be a numeric string: Float.parseFloat throws NumberFormatException otherwise
    // and NullPointerException for null. The value is then shown in the unit getStandardDataUnit
    // picks for it.
    float convertedAllocatedValue = Float.parseFloat(allocated);
    CustomByteTextUtility.DataByteUnit dataByteUnit = customByteTextUtility.getStandardDataUnit(convertedAllocatedValue);
    String finalAllocated = customByteTextUtility.getStandardValueUnit(convertedAllocatedValue, dataByteUnit);

    return finalAllocated;
  }

  // Gets and formats the total allocated
  // Returns '{totalAllocated}{unit}'
  private String getTotalAllocatedText() {
    Double totalAllocated = 0.0;
    Double convertedAllocatedValue = 0.0;

    // Starts at 1 to skip the header placeholder. Example: allocated values "1024" and "512" give
    // totalAllocated 1536.0, which is then converted and suffixed below.
    for (int x = 1; x < quotas.size(); x++) {
      QuotaSubscriptionForDataPoolAdapter quota = quotas.get(x);
      double getAllocated = Double.parseDouble(quota.getAllocated());

      totalAllocated += Double.parseDouble(quota.getAllocated());
      // Every value is also summed in GiB; the shown total is converted below from the raw total.
      convertedAllocatedValue += Double.valueOf(
          customByteTextUtility.getStandardValue(getAllocated, CustomByteTextUtility.DataByteUnit.GIB));
    }

    // The raw total is converted into the unit chosen from it, then rounded to two decimals before
    // the unit is appended.
    CustomByteTextUtility.DataByteUnit totalUnit =
        customByteTextUtility.getStandardDataUnit(totalAllocated.floatValue());
    convertedAllocatedValue = Double.valueOf(
        customByteTextUtility.getStandardValue(totalAllocated, totalUnit));
    // The unit suffix is looked up again from the raw double total through getStandardUnit, not
    // taken from totalUnit.
    return String.valueOf(roundTo(convertedAllocatedValue, 2)) + customByteTextUtility
        .getStandardUnit(totalAllocated);
  }

  private static double roundTo(double number, int decimalPlaces) {
    // Negative places are rejected before any arithmetic.
    if (decimalPlaces < 0) throw new IllegalArgumentException();

    // Example: roundTo(3.14159, 2) has power 100, Math.round(314.159) is 314, and 314 / 100.0
    // gives 3.14.
    double power = (long) Math.pow(10, decimalPlaces);
    return (double) Math.round(number * power) / power;
  }

  /**
   * Public class with package-private fields that the ButterKnife binding class assigns.
   */
  public class HeaderDataPlanViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layout_header_total_data_pool) RelativeLayout layoutHeader;
    @BindView(R.id.tv_total_allocated) TextView tvTotalAllocated;

    public HeaderDataPlanViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  public class DataPlanViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layout_content_total_data_pool) RelativeLayout layoutContent;
    @BindView(R.id.tv_quota_name) TextView tvQuotaName;

    @BindView(R.id.tv_allocated)
    TextView tvAllocated;
    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.view_divider)
    View divider;

    public DataPlanViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
