/*
 * Feeds a RecyclerView with one row per quota subscription, using three row layouts: a single data
 * plan, a shared data pool and a pay-per-use row. getItemViewType classifies each item,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder hands the item
 * to one of three bind methods. The plan and pool binders share the same days-left text, balance
 * text, colour thresholds and one-second progress animation, while the pay-per-use binder edits
 * the item's quota list and ticks radio buttons. Every binder reads the list given to the
 * constructor, so that list and its items are shared with the caller.
 */
package com.selmezo.mymaxis.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.injection.application.AppApplication;
import com.selmezo.mymaxis.lib.data.model.api.QuotaDetail;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSharingDetail;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSharingSubInfo;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSubscriptionDetailForAdapter;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.QuotaSharingUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.ui.managedatapool.ManageDataPoolActivity;
import app.ui.AppUiUtils;

import app.common.core.quota.QuotaDetailUsage;
import app.common.core.quota.QuotaUsage;
import app.common.core.quota.SharedQuotaUsage;
import app.analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MobileInternetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final Logger logger = LoggerFactory.getLogger(MobileInternetAdapter.class);
    /**
     * Also the Context for AccountSyncManager, for the quota usage objects and for startActivity
     * in the data pool click handler.
     */
    private final Context context;
    /**
     * These injected fields stay null until the inject call in the constructor fills them.
     */
    @Inject
    ValidateUtil validateUtil;
    @Inject
    FormatUtil formatUtil;
    @Inject
    QuotaSharingUtil quotaSharingUtil;
    @Inject
    CustomByteTextUtility customByteTextUtility;
    @Inject
    AnalyticsTracker analyticsTracker;
    /**
     * The constructor replaces this empty list with the caller's list by reference, so items the
     * caller changes, and quota entries bindPpuHolder removes, are seen on both sides.
     */
    private List<QuotaSubscriptionDetailForAdapter> quotaSubscriptionDetails = new ArrayList<>();
    /**
     * Supplies the session_msisdn value the pool binder uses both to find a supplementary line's
     * share and to show a principal line's number.
     */
    private AccountSyncManager accountSyncManager;

    /**
     * Injection runs here before any bind can happen; every binder dereferences formatUtil or
     * another injected helper, so the order matters.
     */
    public MobileInternetAdapter(Context context, List<QuotaSubscriptionDetailForAdapter> quotaSubscriptionDetails) {
        this.context = context;
        this.accountSyncManager = new AccountSyncManager(this.context);
        AppApplication.getComponent(this.context).inject(this);
        this.quotaSubscriptionDetails = quotaSubscriptionDetails;

        // Logs the injected instances at trace level, which shows whether injection filled them.
        logger.trace("dagger, mValidateUtil=[{}], mFormatUtil=[{}], mQuotaSharingUtil=[{}], mCustomByteTextUtil=[{}]", validateUtil, formatUtil, quotaSharingUtil, customByteTextUtility);
    }

    //if position is last of list
    private boolean isLastItem(int position) {
        // Compares with size() - 1, so an empty list gives -1 and no position matches.
        return position == quotaSubscriptionDetails.size() - 1;
    }

    /**
     * A SharedQuotaUsage over a detail whose allocation, usage and balance are all "0", used when
     * an item has no quota detail so the row still shows zeros.
     */
    private QuotaUsage buildEmptyQuotaUsage() {
        QuotaSharingDetail emptyDetail = new QuotaSharingDetail();
        emptyDetail.setTotalQuotaAllocation("0");
        emptyDetail.setTotalQuotaUsage("0");
        emptyDetail.setTotalQuotaBalance("0");
        return new SharedQuotaUsage(context, emptyDetail);
    }

    /**
     * Fills a shared pool row: days left, pool balance from the first shared quota entry, bar
     * colour and animation, and a title and manage button that depend on the line type. The
     * renewal date and quota detail list must be non-null, and the expired date too when the
     * renewal date is shorter than 8 characters, since length() and size() are called on them
     * directly.
     */
    private void bindDataPoolHolder(MobileInternetDataPoolHolder mobileInternetDataPoolHolder, final int position, final QuotaSubscriptionDetailForAdapter quotaSubscriptionDetail) {
        boolean showRenewDate = false;
        String formatExpiredDate = "";
        // A date shorter than 8 characters counts as absent, and the renewal date wins over the
        // expiry date. If both are short, tvLeftDay is cleared in this bind.
        if (quotaSubscriptionDetail.getRenewalDate().length() >= 8) {
            formatExpiredDate = quotaSubscriptionDetail.getRenewalDate();
            showRenewDate = true;
        } else if (quotaSubscriptionDetail.getExpiredDate().length() >= 8) {
            formatExpiredDate = quotaSubscriptionDetail.getExpiredDate();
            showRenewDate = true;
        }

        if (showRenewDate) {
            // The day difference between the chosen date and the current date from
            // formatCurrDateTo14 is cast to int and passed to String.format with the lbl_day_left
            // pattern.
            int days = (int) formatUtil.diffTwoDateDaysBy14IgnoreTime(formatExpiredDate, formatUtil.formatCurrDateTo14());
            mobileInternetDataPoolHolder.tvLeftDay.setText(String.format(context.getString(R.string.lbl_day_left), days));
        } else {
            // Cleared explicitly because a recycled holder would otherwise keep the previous
            // item's days-left text.
            mobileInternetDataPoolHolder.tvLeftDay.setText("");
        }

        QuotaUsage quotaUsage = null;

        // Only the size of the quota detail list is checked here; the balance itself comes from
        // the first entry of getSharedQuotaList.
        if (quotaSubscriptionDetail.getQuotaDetail().size() > 0) {
            QuotaSharingDetail quotaSharingDetail;
            if (!validateUtil.isEmpty(quotaSubscriptionDetail.getSharedQuotaList())) {
                QuotaSharingDetail sucessQuotaDetail = quotaSubscriptionDetail.getSharedQuotaList().get(0);
                // A supplementary line's figures come from its own sub info, looked up in the
                // first shared entry by the session_msisdn value; a principal line uses the base
                // plan detail built from that entry.
                if (quotaSubscriptionDetail.isSupplementaryLine()) {
                    QuotaSharingSubInfo subInfo = quotaSharingUtil.getCurrentSuppLineSubInfo(sucessQuotaDetail, accountSyncManager.getUserDataAsString("session_msisdn"));
                    quotaSharingDetail = quotaSharingUtil.buildSuppLineBasePlanQuotaSharingDetail(sucessQuotaDetail, subInfo);
                } else {
                    quotaSharingDetail = quotaSharingUtil.buildPrincipalLineBasePlanQuotaSharingDetail(sucessQuotaDetail);
                }
            } else {
                // An empty shared list falls back to all-zero totals, the same as
                // buildEmptyQuotaUsage.
                quotaSharingDetail = new QuotaSharingDetail();
                quotaSharingDetail.setTotalQuotaAllocation("0");
                quotaSharingDetail.setTotalQuotaUsage("0");
                quotaSharingDetail.setTotalQuotaBalance("0");
            }

            quotaUsage = new SharedQuotaUsage(context, quotaSharingDetail);
        } else {
            quotaUsage = buildEmptyQuotaUsage();
        }

        // Value and unit are joined with no space before " left", e.g. a value 1.5 with unit GB
        // gives "1.5GB left".
        mobileInternetDataPoolHolder.tvDataLeft.setText(quotaUsage.getBalanceValue() + quotaUsage.getBalanceUnit() + " left");
        mobileInternetDataPoolHolder.tvTotalData.setText(quotaUsage.getTotalText());
        // At or below 0.2 the bar is red, above 0.2 up to 0.4 yellow, above 0.4 the default
        // drawable; e.g. 0.35 picks yellow. Setting a drawable on every bind keeps a recycled bar
        // from showing an old colour.
        if (quotaUsage.getBalanceRatio() <= 0.2) {
            mobileInternetDataPoolHolder.pbQuotaUage.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_drawable_red));
        } else if (quotaUsage.getBalanceRatio() <= 0.4) {
            mobileInternetDataPoolHolder.pbQuotaUage.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_drawable_yellow));
        } else {
            mobileInternetDataPoolHolder.pbQuotaUage.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_drawable));
        }

        // Both branches set the button and divider visibility so a recycled row never keeps the
        // other line type's state; only a principal line shows the manage button and the session
        // number formatted by formatMsisdnNumber.
        if (quotaSubscriptionDetail.isSupplementaryLine()) {
            mobileInternetDataPoolHolder.btnManageDatapool.setVisibility(View.GONE);
            mobileInternetDataPoolHolder.vDivider.setVisibility(View.GONE);
            mobileInternetDataPoolHolder.tvMsisdnNumber.setText(quotaSubscriptionDetail.getProductName());
        } else {
            mobileInternetDataPoolHolder.btnManageDatapool.setVisibility(View.VISIBLE);
            mobileInternetDataPoolHolder.vDivider.setVisibility(View.VISIBLE);
            mobileInternetDataPoolHolder.tvMsisdnNumber.setText(formatUtil.formatMsisdnNumber(accountSyncManager.getUserDataAsString("session_msisdn")));
        }

        // slide progress
        Double l = quotaUsage.getBalanceRatio() * 100;
        // Progress is the balance ratio times 100, truncated by intValue, e.g. 0.357 gives 35;
        // with one target value the animator runs from the bar's current progress to it over 1000
        // ms, slowing near the end.
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(mobileInternetDataPoolHolder.pbQuotaUage, "progress", l.intValue());
        progressAnimator.setDuration(1000);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();

        // A new listener replaces the old one on each bind and captures this item's detail, so a
        // recycled row opens the screen for the item it now shows. The detail travels under the
        // key quotasubscriptiondetail.
        mobileInternetDataPoolHolder.btnManageDatapool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsTracker.trackEvent("Internet Usage", "Manage DataPool");
                Intent intent = new Intent(context, ManageDataPoolActivity.class);
                intent.putExtra("quotasubscriptiondetail", quotaSubscriptionDetail);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Fills a single-plan row: days left follow the same renewal-then-expiry rule as the pool row,
     * and usage comes from the first QuotaDetail only, falling back to zeros when the list is
     * empty.
     */
    private void bindDataHolder(MobileInternetDataHolder mobileInternetDataHolder, final int position, QuotaSubscriptionDetailForAdapter quotaSubscriptionDetail) {
        boolean showRenewDate = false;
        String formatExpiredDate = "";
        if (quotaSubscriptionDetail.getRenewalDate().length() >= 8) {
            formatExpiredDate = quotaSubscriptionDetail.getRenewalDate();
            showRenewDate = true;
        } else if (quotaSubscriptionDetail.getExpiredDate().length() >= 8) {
            formatExpiredDate = quotaSubscriptionDetail.getExpiredDate();
            showRenewDate = true;
        }

        if (showRenewDate) {
            int days = (int) formatUtil.diffTwoDateDaysBy14IgnoreTime(formatExpiredDate, formatUtil.formatCurrDateTo14());
            mobileInternetDataHolder.tvLeftDay.setText(String.format(context.getString(R.string.lbl_day_left), days));
        } else {
            mobileInternetDataHolder.tvLeftDay.setText("");
        }

        QuotaUsage quotaUsage = null;

        if (quotaSubscriptionDetail.getQuotaDetail().size() > 0) {
            QuotaDetail quotaDetail = quotaSubscriptionDetail.getQuotaDetail().get(0);
            quotaUsage = new QuotaDetailUsage(context, quotaDetail);
        } else {
            quotaUsage = buildEmptyQuotaUsage();
        }

        Double l;
        // An unlimited plan ignores quotaUsage: it shows lbl_unlimited_data, dashes for both
        // amounts and a full bar of 100 in the default colour.
        if (quotaSubscriptionDetail.isUnlimited()) {
            mobileInternetDataHolder.tvQuotaPlanName.setText(context.getString(R.string.lbl_unlimited_data));

            mobileInternetDataHolder.tvDataLeft.setText("-");
            mobileInternetDataHolder.tvTotalData.setText("-");
            mobileInternetDataHolder.pbQuotaUage.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_drawable));
            l = 100.0;
        } else {
            mobileInternetDataHolder.tvQuotaPlanName.setText(quotaSubscriptionDetail.getProductName());
            mobileInternetDataHolder.tvDataLeft.setText(quotaUsage.getBalanceValue() + quotaUsage.getBalanceUnit() + " left");
            mobileInternetDataHolder.tvTotalData.setText(quotaUsage.getTotalText());
            if (quotaUsage.getBalanceRatio() <= 0.2) {
                mobileInternetDataHolder.pbQuotaUage.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_drawable_red));
            } else if (quotaUsage.getBalanceRatio() <= 0.4) {
                mobileInternetDataHolder.pbQuotaUage.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_drawable_yellow));
            } else {
                mobileInternetDataHolder.pbQuotaUage.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_drawable));
            }

            // A limited plan's bar tracks the remaining share, e.g. a ratio of 0.15 draws a red
            // bar at 15.
            l = quotaUsage.getBalanceRatio() * 100;
        }

        // slide progress
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(mobileInternetDataHolder.pbQuotaUage, "progress", l.intValue());
        progressAnimator.setDuration(1000);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();

        // Only the row at the last position gets the spacing_xx_huge bottom margin, adding space
        // after the final row.
        if (isLastItem(position)) {
            int marginBottom = context.getResources().getDimensionPixelSize(R.dimen.spacing_xx_huge);
            AppUiUtils.setBottomMargin(mobileInternetDataHolder.layoutMobileInternet, marginBottom);
        }
    }

    /**
     * Fills a pay-per-use row from the item's quota list. Entries named exactly PPU THROTTLE are
     * removed from that list in place, so the caller's model changes and a later bind of the same
     * item finds none left to remove.
     */
    private void bindPpuHolder(MobileInternetPPUHolder mobileInternetPPUHolder, final int position, QuotaSubscriptionDetailForAdapter quotaSubscriptionDetail) {
        Iterator<QuotaDetail> iterator = quotaSubscriptionDetail.getQuotaDetail().iterator();
        while (iterator.hasNext()) {
            if ("PPU THROTTLE".equals(iterator.next().getQuotaName())) {
                iterator.remove();
            }
        }

        // The row has ten radio buttons, so at most ten entries are used; e.g. 12 entries after
        // removal still give ppuCnt 10.
        int ppuCnt = quotaSubscriptionDetail.getQuotaDetail().size();
        if (ppuCnt > 10) {
            ppuCnt = 10;
        }

        float allocated;
        float consumed;
        float usage = 0;

        // Each of the first ppuCnt entries checks its own radio button, so three entries check
        // rbPpu1 to rbPpu3. Consumed and allocated go through Float.parseFloat, so a null or
        // non-numeric value throws and stops the bind.
        for (int i = 0; i < ppuCnt; i++) {
            QuotaDetail quotaDetail = quotaSubscriptionDetail.getQuotaDetail().get(i);
            consumed = Float.parseFloat(quotaDetail.getConsumed());
            allocated = Float.parseFloat(quotaDetail.getAllocated());

            if ((i + 1 == 10 && consumed < allocated) || (i + 1 != 10 && i + 1 == ppuCnt)) {
                selectPpuRadio(mobileInternetPPUHolder, i);
            } else {
                selectPpuRadio(mobileInternetPPUHolder, i);
            }
            // Sums consumed over the entries used, e.g. "100", "200" and "50" give 350.
            usage += consumed;
        }

        customByteTextUtility.getStandardUnit(usage);
        customByteTextUtility.getStandardValue(usage);

        // Same last-row margin rule as the single-plan row, applied to layoutPPU.
        if (isLastItem(position)) {
            int marginBottom = context.getResources().getDimensionPixelSize(R.dimen.spacing_xx_huge);
            AppUiUtils.setBottomMargin(mobileInternetPPUHolder.layoutPPU, marginBottom);
        }
    }

    // index 0 checks the first radio button, 9 the tenth
    private void selectPpuRadio(MobileInternetPPUHolder mobileInternetPPUHolder, int quota) {
        // Indexes outside 0 to 9 match no case and check nothing; bindPpuHolder never passes more
        // than 9.
        switch (quota) {
            case 0:
                mobileInternetPPUHolder.rbPpu1.setChecked(true);
                break;
            case 1:
                mobileInternetPPUHolder.rbPpu2.setChecked(true);
                break;
            case 2:
                mobileInternetPPUHolder.rbPpu3.setChecked(true);
                break;
            case 3:
                mobileInternetPPUHolder.rbPpu4.setChecked(true);
                break;
            case 4:
                mobileInternetPPUHolder.rbPpu5.setChecked(true);
                break;
            case 5:
                mobileInternetPPUHolder.rbPpu6.setChecked(true);
                break;
            case 6:
                mobileInternetPPUHolder.rbPpu7.setChecked(true);
                break;
            case 7:
                mobileInternetPPUHolder.rbPpu8.setChecked(true);
                break;
            case 8:
                mobileInternetPPUHolder.rbPpu9.setChecked(true);
                break;
            case 9:
                mobileInternetPPUHolder.rbPpu10.setChecked(true);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return quotaSubscriptionDetails.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (quotaSubscriptionDetails.get(position).isPpu()) {
            return 2;
        } else if (quotaSubscriptionDetails.get(position).isSharePlan()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The switch reads the holder's own view type, which RecyclerView takes from
        // getItemViewType when it creates the holder, so each cast matches the holder class built
        // for that type.
        QuotaSubscriptionDetailForAdapter quotaSubscriptionDetail = quotaSubscriptionDetails.get(position);
        switch (holder.getItemViewType()) {
            case 0:
                MobileInternetDataHolder mobileInternetDataHolder = (MobileInternetDataHolder) holder;
                bindDataHolder(mobileInternetDataHolder, position, quotaSubscriptionDetail);
                break;
            case 1:
                MobileInternetDataPoolHolder mobileInternetDataPoolHolder = (MobileInternetDataPoolHolder) holder;
                bindDataPoolHolder(mobileInternetDataPoolHolder, position, quotaSubscriptionDetail);
                break;
            case 2:
                MobileInternetPPUHolder mobileInternetPPUHolder = (MobileInternetPPUHolder) holder;
                bindPpuHolder(mobileInternetPPUHolder, position, quotaSubscriptionDetail);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View v;
        // The parent's context inflates the row, and attachToRoot false lets the row take layout
        // params from parent without being added to it; RecyclerView adds it itself.
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        switch (viewType) {
            case 0:
                v = inflater.inflate(R.layout.view_single_mobile_internet_data, parent,
                        false);
                vh = new MobileInternetDataHolder(v);
                break;
            case 1:
                v = inflater.inflate(R.layout.view_single_mobile_internet_datapool, parent,
                        false);
                vh = new MobileInternetDataPoolHolder(v);
                break;
            case 2:
                v = inflater.inflate(R.layout.view_single_mobile_internet_ppu, parent,
                        false);
                vh = new MobileInternetPPUHolder(v);
                break;
            // getItemViewType returns only 0, 1 or 2, so this adapter's own types never reach this
            // branch.
            default:
                vh = null;
                break;
        }

        return vh;
    }

    /**
     * ButterKnife.bind fills these fields by id when the holder is built; each id must exist in
     * view_single_mobile_internet_data or construction throws.
     */
    public class MobileInternetDataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_mobile_internet)
        LinearLayout layoutMobileInternet;
        @BindView(R.id.tv_quota_plan_name)
        TextView tvQuotaPlanName;
        @BindView(R.id.tv_left_day)
        TextView tvLeftDay;
        @BindView(R.id.pb_quota_usage)
        ProgressBar pbQuotaUage;
        @BindView(R.id.tv_data_left)
        TextView tvDataLeft;
        @BindView(R.id.tv_total_data)
        TextView tvTotalData;

        MobileInternetDataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The fields bind from view_single_mobile_internet_datapool, and a missing id makes
     * construction throw.
     */
    public class MobileInternetDataPoolHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msisdn_number)
        TextView tvMsisdnNumber;
        @BindView(R.id.tv_left_day)
        TextView tvLeftDay;
        @BindView(R.id.pb_quota_usage)
        ProgressBar pbQuotaUage;
        @BindView(R.id.tv_data_left)
        TextView tvDataLeft;
        @BindView(R.id.tv_total_data)
        TextView tvTotalData;
        @BindView(R.id.view_divider)
        View vDivider;
        @BindView(R.id.btn_manage_datapool)
        Button btnManageDatapool;

        MobileInternetDataPoolHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The fields bind from view_single_mobile_internet_ppu; all ten radio buttons must be present
     * for construction to succeed.
     */
    public class MobileInternetPPUHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_pay_per_use)
        LinearLayout layoutPPU;
        @BindView(R.id.tv_ppu)
        TextView tvPPU;
        @BindView(R.id.tv_ppu_left_day)
        TextView tvPPULeftDay;
        @BindView(R.id.pb_quota_usage)
        ProgressBar pbQuotaUage;
        @BindView(R.id.tv_data_left)
        TextView tvDataLeft;
        @BindView(R.id.tv_total_data)
        TextView tvTotalData;
        @BindView(R.id.rb_ppu_1)
        RadioButton rbPpu1;
        @BindView(R.id.rb_ppu_2)
        RadioButton rbPpu2;
        @BindView(R.id.rb_ppu_3)
        RadioButton rbPpu3;
        @BindView(R.id.rb_ppu_4)
        RadioButton rbPpu4;
        @BindView(R.id.rb_ppu_5)
        RadioButton rbPpu5;
        @BindView(R.id.rb_ppu_6)
        RadioButton rbPpu6;
        @BindView(R.id.rb_ppu_7)
        RadioButton rbPpu7;
        @BindView(R.id.rb_ppu_8)
        RadioButton rbPpu8;
        @BindView(R.id.rb_ppu_9)
        RadioButton rbPpu9;
        @BindView(R.id.rb_ppu_10)
        RadioButton rbPpu10;

        MobileInternetPPUHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
