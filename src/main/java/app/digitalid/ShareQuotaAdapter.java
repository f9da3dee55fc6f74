/*
 * Shows data-pool values as a single-choice list and marks the selected row with a check icon. A
 * tap runs isWithinLimit on the tapped value. A false result applies the selection at once, while
 * a true result first opens a confirmation dialog whose continue button applies it the same way.
 * Applying a selection updates selectedPosition and selectedValue, rebinds all rows and reports
 * the old and new positions to the optional listener.
 */
package app.digitalid;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;

import java.util.List;

public class ShareQuotaAdapter extends RecyclerView.Adapter<ShareQuotaAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int oldPosition, int newPosition, View v);
    }

    private List<String> items;
    private Context context;
    /**
     * Index of the checked row; it stays -1 when the constructor's value matches no item, so no
     * row shows the check.
     */
    private int selectedPosition = 0;
    private String selectedValue;
    private OnItemClickListener listener;
    /**
     * Limit compared against the tapped value's byte count; an empty limit is stored as "0".
     */
    private String limit;

    public ShareQuotaAdapter(Context context, List<String> items, String selectedValue, String limit) {
        this.context = context;
        this.items = items;
        this.selectedValue = selectedValue;
        // The selection is found by value and ignores case, so "2GB" matches an item "2gb".
        selectedPosition = findPosition(selectedValue);

        if (limit.isEmpty()) {
            this.limit = "0";
        } else this.limit = limit;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public boolean hasNoLimit() {
        return items.contains(context.getString(R.string.no_limit));
    }

    public String getItem(int position) {
        return items.get(position);
    }

    /**
     * Scans the whole list without stopping early, so with duplicates the last match wins; returns
     * -1 when nothing matches.
     */
    public int findPosition(String value) {
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equalsIgnoreCase(value)) {
                position = i;
            }
        }
        return position;
    }

    public boolean isWithinLimit(String limit, String selectedPool) {
        // true = the selected pool is not above the limit (or could not be read), prompt for confirmation
        // false = the selection can be applied directly
        try {
            if (selectedPool.equals(context.getString(R.string.no_limit))) {
                return false;   // there is no limit to this quota!
            } else {
                double selectedDouble;
                // The unit depends on whether the text contains "gb"; any other text is read as
                // megabytes. For "2 GB", the lowercased "2 gb" loses "gb" and trims to 2.0, which
                // is converted with the GIB unit before it is compared with the numeric limit.
                if (selectedPool.toLowerCase().contains("gb")) {
                    selectedDouble = CustomByteTextUtility.getByteNumber(
                            Double.valueOf(selectedPool.toLowerCase().replace("gb", "").trim()),
                            CustomByteTextUtility.DataByteUnit.GIB
                    );
                } else {
                    selectedDouble = CustomByteTextUtility.getByteNumber(
                            Double.valueOf(selectedPool.toLowerCase().replace("mb", "").trim()),
                            CustomByteTextUtility.DataByteUnit.MIB
                    );
                }

                // Only a value strictly above the limit skips confirmation; an equal value falls
                // through to true.
                if (selectedDouble > Double.valueOf(limit)) {
                    return false;
                }
            }
        } catch (Exception e) {
        }
        // Reached both for values not above the limit and for any parse failure, such as a
        // non-numeric pool or limit, so unreadable input leads to the confirmation dialog.
        return true;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The divider is hidden only on the last row, unless that row is the selected one holding
        // the selected value, in which case it stays visible.
        if (items.get(position).equalsIgnoreCase(selectedValue) && position == selectedPosition) {
            holder.dataText.setText(items.get(position));
            holder.dividerView.setVisibility(View.VISIBLE);
        } else if (position == items.size() - 1) {
            holder.dataText.setText(items.get(position));
            holder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            holder.dataText.setText(items.get(position));
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        if (position == selectedPosition) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public ShareQuotaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShareQuotaAdapter.ViewHolder(LayoutInflater
                .from(parent.getContext()).inflate(R.layout.view_single_share_quota, parent, false));
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Notifies both the old row and the new row so the check icon moves without rebinding the
     * whole list.
     */
    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
    }

    /**
     * Binds one row's views and sends taps on the whole item view to onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View mainView;
        public View dividerView;
        public TextView dataText;
        public ImageView checkIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            mainView = itemView.findViewById(R.id.v_main);
            dividerView = itemView.findViewById(R.id.view_divider);
            dataText = itemView.findViewById(R.id.tv_data_pool);
            checkIcon = itemView.findViewById(R.id.iv_check);

            itemView.setOnClickListener(this);
        }

        /**
         * Reuses the pass-purchase confirmation layout and replaces its header, message and button
         * text.
         */
        private void showConfirmDialog() {
            final Dialog dialog;
            Button buyNowButton;
            TextView mPasspurchase;
            Button mCancel;

            dialog = new Dialog(context);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);

                dialog.setContentView(R.layout.dialog_pass_purchase_confirmation);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                mPasspurchase = dialog.findViewById(R.id.TV_confirm_pass_header);
                mPasspurchase.setText(context.getString(R.string.change_share_limit));

                mPasspurchase = dialog.findViewById(R.id.TV_confirm_match_purchase_description);
                mPasspurchase.setText(R.string.alert_shareline_usage_more_than_limit_message);

                buyNowButton = dialog.findViewById(R.id.btn_buy_now);
                buyNowButton.setText("Continue");
                buyNowButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                        int oldPosition = selectedPosition;
                        // Reads the holder's position when continue is tapped, not when the dialog
                        // opened.
                        selectedPosition = getAdapterPosition();
                        selectedValue = getItem(selectedPosition);
                        // Rebinds every row because selectedValue also changes, and that value
                        // affects whether the last row shows its divider.
                        notifyItemRangeChanged(0, getOuterAdapter().getItemCount());
                        if (listener != null) {
                            listener.onItemClick(oldPosition, getPosition(), view);
                        }
                    }
                });
                mCancel = dialog.findViewById(R.id.btn_cancel);
                mCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Rebinds every row so the display returns to the unchanged selection.
                        notifyDataSetChanged();
                    }
                });

                dialog.show();
            }

        @Override
        public void onClick(View view) {
            if (!isWithinLimit(limit, items.get(getPosition()))) {
                int oldPosition = selectedPosition;
                selectedPosition = getAdapterPosition();
                selectedValue = getItem(selectedPosition);
                notifyItemRangeChanged(0, getOuterAdapter().getItemCount());
                if (listener != null) {
                    listener.onItemClick(oldPosition, getPosition(), view);
                }
            } else {
                showConfirmDialog();
            }
        }

        /**
         * Gives the anonymous dialog listeners access to the enclosing adapter and its item count.
         */
        final ShareQuotaAdapter getOuterAdapter() {
            return ShareQuotaAdapter.this;
        }
    }
}
