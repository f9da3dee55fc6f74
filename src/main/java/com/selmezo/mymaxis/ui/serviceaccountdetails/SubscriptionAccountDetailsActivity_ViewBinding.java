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

import com.selmezo.mymaxis.R.ViewIds;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import e1.b_2;
import e1.c_2;

/**
 * Binds the account details screen and wires four views to target.clickEvents. The clicked view is
 * passed through, so clickEvents must tell the four apart by the view it gets.
 */
public final class SubscriptionAccountDetailsActivity_ViewBinding implements Unbinder {

  private SubscriptionAccountDetailsActivity target;

  /**
   * The four fields below hold the views that carry click listeners, one for each wired view.
   */
  private View billCardView;

  private View getMoreDataView;

  private View billCardPayView;

  private View tapRefreshBillView;

  public SubscriptionAccountDetailsActivity_ViewBinding(
      final SubscriptionAccountDetailsActivity target, View source) {
    this.target = target;

    target.cPrimaryDataWheel = c_2.b(source, ViewIds.v_cp_outer, "field 'cPrimaryDataWheel'", CircularProgressBar.class);
    // Plain findViewById leaves the field null when the layout has no view with that id, so the
    // activity must check these before use.
    target.vNormalLayout = source.findViewById(ViewIds.v_normal_layout);
    target.vDualLayout = source.findViewById(ViewIds.v_dual_layout);
    target.vNormalLegend = c_2.b(source, ViewIds.v_normal_legend, "field 'vNormalLegend'", CardView.class);
    target.tvPrimarySubscriptionName = c_2.b(source, ViewIds.tv_subscription_name, "field 'tvPrimarySubscriptionName'", TextView.class);
    target.tvPrimarySubscriptionExpiry = c_2.b(source, ViewIds.tv_subscription_expiry, "field 'tvPrimarySubscriptionExpiry'", TextView.class);
    // One lookup serves both the click listener and the tvGetMoreData field; the same pattern
    // repeats for the pay and refresh texts below.
    View view = c_2.c(source, ViewIds.tv_get_more_data, "method 'clickEvents'");
    target.tvGetMoreData = c_2.a(view, ViewIds.tv_get_more_data, "field 'tvGetMoreData'", TextView.class);
    getMoreDataView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.clickEvents(clickedView);
      }
    });
    target.tvDataLeft = c_2.b(source, ViewIds.tv_data_left, "field 'tvDataLeft'", TextView.class);
    target.tvDataLeftLabel = c_2.b(source, ViewIds.tv_data_left_label, "field 'tvDataLeftLabel'", TextView.class);
    target.ivServiceCardIcon = c_2.b(source, ViewIds.iv_service_card_icon, "field 'ivServiceCardIcon'", ImageView.class);
    target.lvSubscriptionList = c_2.b(source, ViewIds.rv_subscription_group, "field 'lvSubscriptionList'", RecyclerView.class);
    // The shimmer, error and section views read with findViewById may be null; the c_2 reads in
    // between are kept apart from them.
    target.viewShimmerBillCard = source.findViewById(ViewIds.view_shimmer_bill_card);
    // viewBillCard is kept as a plain View, so the whole card, not a child of it, is the click
    // target.
    view = c_2.c(source, ViewIds.view_bill_card, "method 'clickEvents'");
    target.viewBillCard = view;
    billCardView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.clickEvents(clickedView);
      }
    });
    target.tvAmountdue = c_2.b(source, ViewIds.tv_amount_due, "field 'tvAmountdue'", TextView.class);
    target.tvDueDate = c_2.b(source, ViewIds.tv_due_date, "field 'tvDueDate'", TextView.class);
    view = c_2.c(source, ViewIds.tv_bill_card_pay, "method 'clickEvents'");
    target.tvBillCardPay = c_2.a(view, ViewIds.tv_bill_card_pay, "field 'tvBillCardPay'", TextView.class);
    billCardPayView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.clickEvents(clickedView);
      }
    });
    target.viewErrorBillCard = source.findViewById(ViewIds.view_error_detail_bill_card);
    // The tap-to-refresh text shares clickEvents with the bill card and pay button, so a refresh
    // is told apart only by the view passed in.
    view = c_2.c(source, ViewIds.tv_tap_refresh_bill, "method 'clickEvents'");
    target.tvTapToRefreshBill = c_2.a(view, ViewIds.tv_tap_refresh_bill, "field 'tvTapToRefreshBill'", TextView.class);
    tapRefreshBillView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.clickEvents(clickedView);
      }
    });
    target.ivDifferentAccountStatus = c_2.b(source, ViewIds.iv_account_status, "field 'ivDifferentAccountStatus'", ImageView.class);
    target.viewShimmerServiceDetail = source.findViewById(ViewIds.view_shimmer_service_detail_card);
    target.scrollView = c_2.b(source, ViewIds.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llContactNo = c_2.b(source, ViewIds.ll_contact_no, "field 'llContactNo'", LinearLayout.class);
    target.llHomeAddOns = c_2.b(source, ViewIds.ll_home_add_ons, "field 'llHomeAddOns'", LinearLayout.class);
    target.llPhoneModemId = c_2.b(source, ViewIds.ll_phone_modemid, "field 'llPhoneModemId'", LinearLayout.class);
    target.ll5GStatus = c_2.b(source, ViewIds.ll_5G_status, "field 'll5GStatus'", LinearLayout.class);
    target.llSharelines = c_2.b(source, ViewIds.ll_sharelines, "field 'llSharelines'", LinearLayout.class);
    target.llValueAddedServices = c_2.b(source, ViewIds.ll_value_added_services, "field 'llValueAddedServices'", LinearLayout.class);
    target.llDevices = c_2.b(source, ViewIds.ll_devices, "field 'llDevices'", LinearLayout.class);
    target.llContractEnd = c_2.b(source, ViewIds.ll_contract_end, "field 'llContractEnd'", LinearLayout.class);
    target.llShareNumber = c_2.b(source, ViewIds.ll_share_number, "field 'llShareNumber'", LinearLayout.class);
    target.llRoaming = c_2.b(source, ViewIds.ll_roaming, "field 'llRoaming'", LinearLayout.class);
    // The section views and dividers from here down are all optional lookups; any of them is null
    // when the current layout omits it.
    target.viewHomeAddOns = source.findViewById(ViewIds.view_home_add_ons);
    target.view5GStatus = source.findViewById(ViewIds.view_5G_status);
    target.viewShareNumber = source.findViewById(ViewIds.view_share_number);
    target.viewRoaming = source.findViewById(ViewIds.view_roaming);
    target.viewRatePlanName = source.findViewById(ViewIds.view_rate_plan_name);
    target.viewAccountNo = source.findViewById(ViewIds.view_account_no);
    target.viewPhoneNoModemId = source.findViewById(ViewIds.view_phone_modem_no);
    target.viewSharelines = source.findViewById(ViewIds.view_sharelines);
    target.viewValueAddedServices = source.findViewById(ViewIds.view_value_added_services);
    target.viewContract = source.findViewById(ViewIds.view_contract);
    target.viewDevice = source.findViewById(ViewIds.view_device);
    target.viewContactNo = source.findViewById(ViewIds.view_contact_no);
    target.viewContractEnd = source.findViewById(ViewIds.view_contract_end);
    target.dividerHomeAddOns = source.findViewById(ViewIds.divider_home_add_ons);
    target.dividerContactNo = source.findViewById(ViewIds.divider_contactno);
    target.dividerPhoneModemId = source.findViewById(ViewIds.divider_phone_modemid);
    target.dividerShareline = source.findViewById(ViewIds.divider_shareline);
    target.dividerValueAddedServices = source.findViewById(ViewIds.divider_value_added_services);
    target.dividerDevice = source.findViewById(ViewIds.divider_device);
    // clSubscriptions is read last, after all other fields, so none of the earlier lookups depend
    // on it.
    target.clSubscriptions = c_2.b(source, ViewIds.cl_subscription, "field 'clSubscriptions'", CoordinatorLayout.class);
  }
}
