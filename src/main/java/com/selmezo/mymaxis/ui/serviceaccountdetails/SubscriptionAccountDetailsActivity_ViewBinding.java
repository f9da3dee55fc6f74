/*
 * Wires the subscription account details screen's views into its activity fields when constructed
 * with the activity and its root view. Required views are looked up through ButterKnife's Utils,
 * which throws IllegalStateException naming the field or method when the id is missing or the view
 * has the wrong type. Optional views use findViewById and stay null when absent. Four tappable
 * views get debouncing click listeners: get more data, bill card, bill pay and tap to refresh.
 * Each listener calls the activity's clickEvents with the tapped view, and each of those views is
 * also kept in a field of this binding.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;


import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SubscriptionAccountDetailsActivity_ViewBinding implements Unbinder {

  /**
   * The activity being bound; its fields receive the views in the constructor.
   */
  private SubscriptionAccountDetailsActivity target;

  /**
   * Holds the bill card view that got a click listener in the constructor; the other three view
   * fields below do the same for their clickable views.
   */
  private View billCardView;

  private View getMoreDataView;

  private View billCardPayView;

  private View tapRefreshBillView;

  /**
   * Every required id must exist in source when this runs. target is final because the anonymous
   * listeners capture it.
   */
  public SubscriptionAccountDetailsActivity_ViewBinding(
      final SubscriptionAccountDetailsActivity target, View source) {
    this.target = target;

    target.cPrimaryDataWheel = Utils.findRequiredViewAsType(source, R.id.v_cp_outer, "field 'cPrimaryDataWheel'", CircularProgressBar.class);
    // vNormalLayout and vDualLayout come from findViewById, so a layout that lacks either leaves
    // that field null rather than failing.
    target.vNormalLayout = source.findViewById(R.id.v_normal_layout);
    target.vDualLayout = source.findViewById(R.id.v_dual_layout);
    target.vNormalLegend = Utils.findRequiredViewAsType(source, R.id.v_normal_legend, "field 'vNormalLegend'", CardView.class);
    target.tvPrimarySubscriptionName = Utils.findRequiredViewAsType(source, R.id.tv_subscription_name, "field 'tvPrimarySubscriptionName'", TextView.class);
    target.tvPrimarySubscriptionExpiry = Utils.findRequiredViewAsType(source, R.id.tv_subscription_expiry, "field 'tvPrimarySubscriptionExpiry'", TextView.class);
    // The view is found once under the method description, so a missing id reports the clickEvents
    // binding; castView then checks that it is a TextView for the field.
    View view = Utils.findRequiredView(source, R.id.tv_get_more_data, "method 'clickEvents'");
    target.tvGetMoreData = Utils.castView(view, R.id.tv_get_more_data, "field 'tvGetMoreData'", TextView.class);
    getMoreDataView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before its re-enable step, posted
    // to the main thread, has run, so a quick double tap calls clickEvents once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners route to the same clickEvents, so it must tell the views apart by the
        // clickedView it receives, for example by its id.
        target.clickEvents(clickedView);
      }
    });
    target.tvDataLeft = Utils.findRequiredViewAsType(source, R.id.tv_data_left, "field 'tvDataLeft'", TextView.class);
    target.tvDataLeftLabel = Utils.findRequiredViewAsType(source, R.id.tv_data_left_label, "field 'tvDataLeftLabel'", TextView.class);
    target.ivServiceCardIcon = Utils.findRequiredViewAsType(source, R.id.iv_service_card_icon, "field 'ivServiceCardIcon'", ImageView.class);
    target.lvSubscriptionList = Utils.findRequiredViewAsType(source, R.id.rv_subscription_group, "field 'lvSubscriptionList'", RecyclerView.class);
    // The shimmer, error and section views read with findViewById may be null; the Utils reads in
    // between are kept apart from them.
    target.viewShimmerBillCard = source.findViewById(R.id.view_shimmer_bill_card);
    // No castView here: the field takes the found View as is.
    view = Utils.findRequiredView(source, R.id.view_bill_card, "method 'clickEvents'");
    target.viewBillCard = view;
    billCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvents(clickedView);
      }
    });
    target.tvAmountdue = Utils.findRequiredViewAsType(source, R.id.tv_amount_due, "field 'tvAmountdue'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'tvDueDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bill_card_pay, "method 'clickEvents'");
    target.tvBillCardPay = Utils.castView(view, R.id.tv_bill_card_pay, "field 'tvBillCardPay'", TextView.class);
    billCardPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvents(clickedView);
      }
    });
    target.viewErrorBillCard = source.findViewById(R.id.view_error_detail_bill_card);
    view = Utils.findRequiredView(source, R.id.tv_tap_refresh_bill, "method 'clickEvents'");
    target.tvTapToRefreshBill = Utils.castView(view, R.id.tv_tap_refresh_bill, "field 'tvTapToRefreshBill'", TextView.class);
    tapRefreshBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvents(clickedView);
      }
    });
    target.ivDifferentAccountStatus = Utils.findRequiredViewAsType(source, R.id.iv_account_status, "field 'ivDifferentAccountStatus'", ImageView.class);
    target.viewShimmerServiceDetail = source.findViewById(R.id.view_shimmer_service_detail_card);
    // scrollView must be a NestedScrollView, or construction throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Each of these rows must exist as a LinearLayout in every layout this activity inflates.
    target.llContactNo = Utils.findRequiredViewAsType(source, R.id.ll_contact_no, "field 'llContactNo'", LinearLayout.class);
    target.llHomeAddOns = Utils.findRequiredViewAsType(source, R.id.ll_home_add_ons, "field 'llHomeAddOns'", LinearLayout.class);
    target.llPhoneModemId = Utils.findRequiredViewAsType(source, R.id.ll_phone_modemid, "field 'llPhoneModemId'", LinearLayout.class);
    target.ll5GStatus = Utils.findRequiredViewAsType(source, R.id.ll_5G_status, "field 'll5GStatus'", LinearLayout.class);
    target.llSharelines = Utils.findRequiredViewAsType(source, R.id.ll_sharelines, "field 'llSharelines'", LinearLayout.class);
    target.llValueAddedServices = Utils.findRequiredViewAsType(source, R.id.ll_value_added_services, "field 'llValueAddedServices'", LinearLayout.class);
    target.llDevices = Utils.findRequiredViewAsType(source, R.id.ll_devices, "field 'llDevices'", LinearLayout.class);
    target.llContractEnd = Utils.findRequiredViewAsType(source, R.id.ll_contract_end, "field 'llContractEnd'", LinearLayout.class);
    target.llShareNumber = Utils.findRequiredViewAsType(source, R.id.ll_share_number, "field 'llShareNumber'", LinearLayout.class);
    target.llRoaming = Utils.findRequiredViewAsType(source, R.id.ll_roaming, "field 'llRoaming'", LinearLayout.class);
    // The per-row views and dividers below are all optional lookups; code reading them must handle
    // null for ids missing from the inflated layout.
    target.viewHomeAddOns = source.findViewById(R.id.view_home_add_ons);
    target.view5GStatus = source.findViewById(R.id.view_5G_status);
    target.viewShareNumber = source.findViewById(R.id.view_share_number);
    target.viewRoaming = source.findViewById(R.id.view_roaming);
    target.viewRatePlanName = source.findViewById(R.id.view_rate_plan_name);
    target.viewAccountNo = source.findViewById(R.id.view_account_no);
    target.viewPhoneNoModemId = source.findViewById(R.id.view_phone_modem_no);
    target.viewSharelines = source.findViewById(R.id.view_sharelines);
    target.viewValueAddedServices = source.findViewById(R.id.view_value_added_services);
    target.viewContract = source.findViewById(R.id.view_contract);
    target.viewDevice = source.findViewById(R.id.view_device);
    target.viewContactNo = source.findViewById(R.id.view_contact_no);
    target.viewContractEnd = source.findViewById(R.id.view_contract_end);
    target.dividerHomeAddOns = source.findViewById(R.id.divider_home_add_ons);
    target.dividerContactNo = source.findViewById(R.id.divider_contactno);
    target.dividerPhoneModemId = source.findViewById(R.id.divider_phone_modemid);
    target.dividerShareline = source.findViewById(R.id.divider_shareline);
    target.dividerValueAddedServices = source.findViewById(R.id.divider_value_added_services);
    target.dividerDevice = source.findViewById(R.id.divider_device);
    // Bound last; if cl_subscription is missing or is not a CoordinatorLayout, construction throws
    // after all earlier fields are already set on target.
    target.clSubscriptions = Utils.findRequiredViewAsType(source, R.id.cl_subscription, "field 'clSubscriptions'", CoordinatorLayout.class);
  }
}
