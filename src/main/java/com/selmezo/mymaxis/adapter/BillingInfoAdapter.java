/*
 * Feeds a RecyclerView with one row per bill, followed by one trailing row holding a
 * manage-direct-debit button. Bill rows show the account, amount and due date, styled by whether
 * the bill is due, unbilled or overdue. Their pay button opens a BillingPayNowFragment through
 * showPayNowFragment, and tapping the row opens the bill detail screen. The trailing button
 * reports to the OnManageDirectDebitListener, and supplementary logins have the detail tap and
 * arrow removed after each bill row is bound.
 */
package com.selmezo.mymaxis.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoAdapterObject;
import com.selmezo.mymaxis.lib.data.model.api.Bill.MiniBillingDetail;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.ui.billing.BillingPayNowFragment;
import com.selmezo.mymaxis.ui.billing.QuadBillingDetailActivity;
import app.ui.CrashLogger;

import app.analytics.AnalyticsTracker;

import java.util.List;
import java.util.Objects;

public class BillingInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<BillingInfoAdapterObject> billingInfoList;
    private FormatUtil formatUtil;
    public AnalyticsTracker analytics;
    private androidx.fragment.app.FragmentManager fragmentManager;
    private AccountSyncManager accountSyncManager;
    private OnManageDirectDebitListener listener;

    /**
     * Called from the trailing row's button; with a null listener the button does nothing.
     */
    public interface OnManageDirectDebitListener {
        void onManageDirectDebitClick();
    }

    /**
     * dateUtil is accepted but not stored. fragmentManager may be null, in which case pay-now taps
     * build the fragment but never show it.
     */
    public BillingInfoAdapter(FormatUtil formatUtil, DateUtil dateUtil, Context context, androidx.fragment.app.FragmentManager fragmentManager,
                              List<BillingInfoAdapterObject> billingInfoList,
                              OnManageDirectDebitListener manageDirectDebitListener,
                              AnalyticsTracker analytics, AccountSyncManager accountSyncManager) {
        this.context = context;
        this.formatUtil = formatUtil;
        this.fragmentManager = fragmentManager;
        this.billingInfoList = billingInfoList;
        this.listener = manageDirectDebitListener;
        this.analytics = analytics;
        this.accountSyncManager = accountSyncManager;
    }

    @Override
    public int getItemCount() {
        // One row beyond the bills: with 3 bills the count is 4, and position 3 is the
        // direct-debit row.
        return this.billingInfoList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last bill gets type 1. Bill rows get the superclass
        // default of 0, and onCreateViewHolder and onBindViewHolder both branch on this value.
        if (position == this.billingInfoList.size()) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            bindManageDirectDebit((ManageDirectDebitViewHolder) holder);
        } else {
            bindBillInfo((BillsViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        if (viewType == 1) {
            view = inflater.inflate(R.layout.view_manage_direct_debit, parent, false);
            return new ManageDirectDebitViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.view_single_billing_info, parent, false);
            return new BillsViewHolder(view);
        }
    }

    private void bindManageDirectDebit(ManageDirectDebitViewHolder holder) {
        holder.btnManageDirectDebit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onManageDirectDebitClick();
                }
            }
        });
    }

    /**
     * Holders are recycled, so each branch of the switch must set every color and the alert
     * visibility its row relies on. Otherwise styling from a previous bill would show through.
     */
    private void bindBillInfo(BillsViewHolder viewHolder, final int position) {
        final BillingInfoAdapterObject billingInfo = this.billingInfoList.get(position);
        if (viewHolder.tvAccountNumber != null) {
            viewHolder.tvAccountNumber.setText(context.getResources().getString(R.string.lbl_account) + " " + billingInfo.getAccountNo());
        }
        if (viewHolder.tvDueAmount != null) {
            viewHolder.tvDueAmount.setText(formatUtil.formatMoneyWithRm(billingInfo.getAmountDue(), "###,##0.00", false));
        }
        billingInfo.getBillingInfo();
        // The amount to pay is read back from the displayed text rather than the model. For
        // example, "RM1,234.50" loses "RM" and the comma to give "1234.50", which parses to
        // 1234.5, with 0.0 passed as the default. The click lambdas below capture this value.
        final Double dueAmount = formatUtil.stringToDouble(viewHolder.tvDueAmount.getText().toString().replace("RM","").replace(",",""),0.0);

        switch (billingInfo.getBillingInfoType()) {
            case UNBILLED:
            case DUE_BILL:
                // A positive amount is shown black; zero or a negative amount is shown grey.
                if (dueAmount > 0.0) {
                    viewHolder.tvDueAmount.setTextColor(ContextCompat.getColor(context, R.color.black));
                } else {
                    viewHolder.tvDueAmount.setTextColor(ContextCompat.getColor(context, R.color.grey3));
                }

                String dueDate;

                // A null due date, a blank one or the literal text "null" is shown as a dash after
                // the label.
                if(billingInfo.getDueDate() == null || billingInfo.getDueDate().trim().equals("null") || billingInfo.getDueDate().trim().length() == 0){
                    dueDate = context.getString(R.string.lbl_due) + " - ";
                } else {
                    dueDate = context.getString(R.string.lbl_due) + " " + billingInfo.getDueDate();
                }

                viewHolder.tvDueDate.setText(dueDate);
                // Restores the colors and alert visibility captured when the holder was created. A
                // recycled holder may still carry the red overdue styling and visible alert set in
                // the OVER_DUE_BILL branch.
                viewHolder.tvPayNow.setTextColor(viewHolder.defaultPayNowColors);
                viewHolder.tvDueDate.setTextColor(viewHolder.defaultDueDateColors);
                viewHolder.alert_overdue.setVisibility(viewHolder.defaultAlertVisibility);

                viewHolder.tvPayNow.setOnClickListener(v -> {
                    analytics.trackEvent("Bills", "Bill Payment", "Pay Now", "Pay Current");
                    // Amount type 1 makes showPayNowFragment open the fragment with
                    // BillStatus.DUE.
                    showPayNowFragment(new MiniBillingDetail(dueAmount, 1,
                            billingInfo.getDueDate(), billingInfo.getAccountNo()), billingInfo.isMigrated());
                });
                viewHolder.rlBillInfo.setOnClickListener(view -> openBillDetail(billingInfo));

                break;
            case OVER_DUE_BILL:
                // Overdue rows set every color explicitly instead of using the saved defaults, and
                // they always show the alert icon.
                viewHolder.tvDueAmount.setTextColor(ContextCompat.getColor(context, R.color.danger));

                viewHolder.tvPayNow.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.tvDueDate.setTextColor(ContextCompat.getColor(context, R.color.danger));

                String overDue;

                if(billingInfo.getDueDate() == null || billingInfo.getDueDate().trim().equals("null") || billingInfo.getDueDate().trim().length() == 0){
                    overDue = context.getString(R.string.lbl_overdue) + " - ";
                } else {
                    overDue = context.getString(R.string.lbl_overdue) + " " + billingInfo.getDueDate();
                }

                viewHolder.tvDueDate.setText(overDue);

                viewHolder.tvPayNow.setOnClickListener(v -> {
                    // Amount type 3 maps to BillStatus.OVERDUE in showPayNowFragment. Unlike the
                    // due branch, no "Bills" event is tracked before the call.
                    showPayNowFragment(new MiniBillingDetail(dueAmount, 3,
                            billingInfo.getDueDate(), billingInfo.getAccountNo()), billingInfo.isMigrated());
                });
                viewHolder.rlBillInfo.setOnClickListener(view -> openBillDetail(billingInfo));

                viewHolder.alert_overdue.setVisibility(View.VISIBLE);
                break;
        }

        // Runs after the switch so it can remove the row click listener that either branch has
        // just set.
        hideDetailsForSupplementary(viewHolder);
    }

    private void hideDetailsForSupplementary(BillsViewHolder viewHolder) {
        // Only supplementary logins lose the row click listener and the open-detail icon. Rows for
        // other login types are left as the switch set them.
        if (accountSyncManager.getUserDataAsLoginType("session_loginType") == AccountSyncManager.LoginType.SUPPLEMENTARY) {
            viewHolder.rlBillInfo.setOnClickListener(null);
            viewHolder.ivOpenDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Tracks the view event and records the method name and the object's string form (or "null")
     * with CrashLogger. It then starts QuadBillingDetailActivity with an intent built from the
     * object.
     */
    private void openBillDetail(BillingInfoAdapterObject billingInfoAdapterObject) {
        analytics.trackEvent("Bills", "Bills", "View Bill", "Bill Info - Current");
        CrashLogger.INSTANCE.logKeyValue("method", "openBillingDetailActivity");
        if (null != billingInfoAdapterObject) CrashLogger.INSTANCE.logKeyValue("billingInfo", billingInfoAdapterObject.toString());
        else CrashLogger.INSTANCE.logKeyValue("billingInfo", "null");
        context.startActivity(QuadBillingDetailActivity.Companion.newIntent(context, billingInfoAdapterObject));
    }

    public void showPayNowFragment(MiniBillingDetail miniBillingDetail, boolean isMigrated) {
        // A null detail returns without tracking anything.
        if (miniBillingDetail == null) {
            return;
        }

        BillingPayNowFragment fragment = null;
        // amount types 1 and 2 are paid as current bill, 3 as overdue
        switch (miniBillingDetail.getmAmountType()) {
            case 1:
            case 2:
                analytics.trackEvent("Bill Payment", "Click to Pay", "Pay Current");
                fragment = BillingPayNowFragment.newInstance(miniBillingDetail, BillingPayNowFragment.BillStatus.DUE, isMigrated);
                break;
            case 3:
                analytics.trackEvent("Bill Payment", "Click to Pay", "Pay Overdue");
                fragment = BillingPayNowFragment.newInstance(miniBillingDetail, BillingPayNowFragment.BillStatus.OVERDUE, isMigrated);
                break;
            default:
                CrashLogger.INSTANCE.recordThrowable(new Throwable("Mini Billing Detail object got wrong value for bill type, not due nor overdue"));
        }

        // The fragment is shown only when a fragment manager was given. For an amount type other
        // than 1, 2 or 3, fragment is still null here, so requireNonNull throws
        // NullPointerException after the throwable has been recorded.
        if (null != this.fragmentManager) Objects.requireNonNull(fragment).show(this.fragmentManager, null);
    }

    public class BillsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_account_number)
        TextView tvAccountNumber;
        @BindView(R.id.tv_due_date)
        TextView tvDueDate;
        @BindView(R.id.tv_amount)
        TextView tvDueAmount;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_billing_info_pay_now)
        TextView tvPayNow;
        @BindView(R.id.iv_open_detail)
        ImageView ivOpenDetail;
        @BindView(R.id.iv_alert_overdue)
        ImageView alert_overdue;
        @BindView(R.id.rl_bill_info)
        RelativeLayout rlBillInfo;
        ColorStateList defaultPayNowColors;
        ColorStateList defaultDueDateColors;
        int defaultAlertVisibility;

        public BillsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read after bind so the views exist. These saved defaults are what the due branch of
            // bindBillInfo uses to undo overdue styling on recycled holders.
            defaultPayNowColors = tvPayNow.getTextColors();
            defaultDueDateColors = tvDueDate.getTextColors();
            defaultAlertVisibility = alert_overdue.getVisibility();
        }
    }

    public class ManageDirectDebitViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnManageDirectDebit)
        public Button btnManageDirectDebit;

        public ManageDirectDebitViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
