package com.selmezo.mymaxis.ui.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selmezo.mymaxis.R.ViewIds;

import e1.c_2;

/**
 * Binds every view of the setting fragment from its root view once. No listeners are set here, so
 * any clicks must be wired by the fragment itself.
 */
public class SettingFragment_ViewBinding implements Unbinder {

  private SettingFragment target;

  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.rlQuickLinks = c_2.d(source, ViewIds.rl_quick_links, "field 'rlQuickLinks'", RelativeLayout.class);
    target.rlOrders = c_2.d(source, ViewIds.rl_orders, "field 'rlOrders'", RelativeLayout.class);
    target.rlSupport = c_2.d(source, ViewIds.rl_support, "field 'rlSupport'", RelativeLayout.class);
    target.rlMaxisID = c_2.d(source, ViewIds.rl_maxis_id, "field 'rlMaxisID'", RelativeLayout.class);
    target.rlTop = c_2.d(source, ViewIds.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlBottom = c_2.d(source, ViewIds.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // Rows from here to viewMira are read as plain View with no type, so the fragment can treat
    // each row only as a View.
    target.viewOrders = c_2.c(source, ViewIds.layout_orders, "field 'viewOrders'");
    target.viewMaxisId = c_2.c(source, ViewIds.layout_maxis_id, "field 'viewMaxisId'");
    target.viewAccountInfo = c_2.c(source, ViewIds.layout_account_info, "field 'viewAccountInfo'");
    target.viewContactDetails = c_2.c(source, ViewIds.layout_contact_details, "field 'viewContactDetails'");
    target.viewPaymentMethod = c_2.c(source, ViewIds.layout_payment_method, "field 'viewPaymentMethod'");
    target.viewEditPreferredLine = c_2.c(source, ViewIds.layout_edit_preferred_line, "field 'viewEditPreferredLine'");
    target.viewWifiActivation = c_2.c(source, ViewIds.layout_wifi_activation, "field 'viewWifiActivation'");
    target.viewStoreLocator = c_2.c(source, ViewIds.layout_store_locator, "field 'viewStoreLocator'");
    target.viewFAQ = c_2.c(source, ViewIds.layout_faq, "field 'viewFAQ'");
    target.viewLiveChat = c_2.c(source, ViewIds.layout_live_chat, "field 'viewLiveChat'");
    target.viewCustomerCare = c_2.c(source, ViewIds.layout_customer_care, "field 'viewCustomerCare'");
    target.viewNetworkOutageChecker = c_2.c(source, ViewIds.layout_network_outage_checker, "field 'viewNetworkOutageChecker'");
    target.viewCases = c_2.c(source, ViewIds.layout_cases, "field 'viewCases'");
    target.viewDeliveryTracker = c_2.c(source, ViewIds.layout_delivery_tracker, "field 'viewDeliveryTracker'");
    target.viewMira = c_2.c(source, ViewIds.layout_mira, "field 'viewMira'");
    target.appBarLayout = c_2.d(source, ViewIds.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // The field name differs from its id: appbarBackground comes from ll_primary_subscription, so
    // a rename on either side must keep this pair matched.
    target.appbarBackground = c_2.d(source, ViewIds.ll_primary_subscription, "field 'appbarBackground'", FrameLayout.class);
    // tv_greeting keeps the same name as its id.
    target.tv_greeting = c_2.d(source, ViewIds.tv_greeting, "field 'tv_greeting'", TextView.class);
    target.collapsingToolbar = c_2.d(source, ViewIds.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = c_2.d(source, ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivSettingMore = c_2.d(source, ViewIds.iv_more_setting, "field 'ivSettingMore'", ImageView.class);
    target.scrollQuickLinks = c_2.d(source, ViewIds.scroll_quick_links, "field 'scrollQuickLinks'", NestedScrollView.class);
    // Each quick link slot 1 to 4 binds a container, an icon and a label with the same number; a
    // new slot needs all three ids in the layout.
    target.llQuickLinks1 = c_2.d(source, ViewIds.ll_quicklink_1, "field 'llQuickLinks1'", LinearLayout.class);
    target.ivQuickLinks1 = c_2.d(source, ViewIds.ic_quicklink_1, "field 'ivQuickLinks1'", ImageView.class);
    target.tvQuickLinks1 = c_2.d(source, ViewIds.tv_quicklink_1, "field 'tvQuickLinks1'", TextView.class);
    target.llQuickLinks2 = c_2.d(source, ViewIds.ll_quicklink_2, "field 'llQuickLinks2'", LinearLayout.class);
    target.ivQuickLinks2 = c_2.d(source, ViewIds.ic_quicklink_2, "field 'ivQuickLinks2'", ImageView.class);
    target.tvQuickLinks2 = c_2.d(source, ViewIds.tv_quicklink_2, "field 'tvQuickLinks2'", TextView.class);
    target.llQuickLinks3 = c_2.d(source, ViewIds.ll_quicklink_3, "field 'llQuickLinks3'", LinearLayout.class);
    target.ivQuickLinks3 = c_2.d(source, ViewIds.ic_quicklink_3, "field 'ivQuickLinks3'", ImageView.class);
    target.tvQuickLinks3 = c_2.d(source, ViewIds.tv_quicklink_3, "field 'tvQuickLinks3'", TextView.class);
    target.llQuickLinks4 = c_2.d(source, ViewIds.ll_quicklink_4, "field 'llQuickLinks4'", LinearLayout.class);
    target.ivQuickLinks4 = c_2.d(source, ViewIds.ic_quicklink_4, "field 'ivQuickLinks4'", ImageView.class);
    target.tvQuickLinks4 = c_2.d(source, ViewIds.tv_quicklink_4, "field 'tvQuickLinks4'", TextView.class);
    target.tvAccountTitle = c_2.d(source, ViewIds.tv_account_title, "field 'tvAccountTitle'", TextView.class);
  }
}
