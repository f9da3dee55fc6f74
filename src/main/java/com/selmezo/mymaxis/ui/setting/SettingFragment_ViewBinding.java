/*
 * Binds the settings fragment's views from its inflated root into the fragment's fields and clears
 * them again on unbind. Every lookup goes through ButterKnife's Utils, so each id is required. A
 * missing view, or one of the wrong type for the typed lookups, throws IllegalStateException while
 * the fragment is being bound. No click listeners are set here, so target is the only object this
 * binding refers to.
 */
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
import com.selmezo.mymaxis.R;

import butterknife.internal.Utils;

public class SettingFragment_ViewBinding implements Unbinder {

  /**
   * The fragment being bound. It is set in the constructor and nulled by unbind, which uses it to
   * detect a repeated unbind.
   */
  private SettingFragment target;

  /**
   * Called with the fragment and the root View of its layout; each find below searches within
   * source.
   */
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    // Section containers, each checked to be a RelativeLayout.
    target.rlQuickLinks = Utils.findRequiredViewAsType(source, R.id.rl_quick_links, "field 'rlQuickLinks'", RelativeLayout.class);
    target.rlOrders = Utils.findRequiredViewAsType(source, R.id.rl_orders, "field 'rlOrders'", RelativeLayout.class);
    target.rlSupport = Utils.findRequiredViewAsType(source, R.id.rl_support, "field 'rlSupport'", RelativeLayout.class);
    target.rlMaxisID = Utils.findRequiredViewAsType(source, R.id.rl_maxis_id, "field 'rlMaxisID'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // Menu rows bound as untyped Views. Only their presence is checked, so a layout may change
    // their class without touching this code.
    target.viewOrders = Utils.findRequiredView(source, R.id.layout_orders, "field 'viewOrders'");
    target.viewMaxisId = Utils.findRequiredView(source, R.id.layout_maxis_id, "field 'viewMaxisId'");
    target.viewAccountInfo = Utils.findRequiredView(source, R.id.layout_account_info, "field 'viewAccountInfo'");
    target.viewContactDetails = Utils.findRequiredView(source, R.id.layout_contact_details, "field 'viewContactDetails'");
    target.viewPaymentMethod = Utils.findRequiredView(source, R.id.layout_payment_method, "field 'viewPaymentMethod'");
    target.viewEditPreferredLine = Utils.findRequiredView(source, R.id.layout_edit_preferred_line, "field 'viewEditPreferredLine'");
    target.viewWifiActivation = Utils.findRequiredView(source, R.id.layout_wifi_activation, "field 'viewWifiActivation'");
    target.viewStoreLocator = Utils.findRequiredView(source, R.id.layout_store_locator, "field 'viewStoreLocator'");
    target.viewFAQ = Utils.findRequiredView(source, R.id.layout_faq, "field 'viewFAQ'");
    target.viewLiveChat = Utils.findRequiredView(source, R.id.layout_live_chat, "field 'viewLiveChat'");
    target.viewCustomerCare = Utils.findRequiredView(source, R.id.layout_customer_care, "field 'viewCustomerCare'");
    target.viewNetworkOutageChecker = Utils.findRequiredView(source, R.id.layout_network_outage_checker, "field 'viewNetworkOutageChecker'");
    target.viewCases = Utils.findRequiredView(source, R.id.layout_cases, "field 'viewCases'");
    target.viewDeliveryTracker = Utils.findRequiredView(source, R.id.layout_delivery_tracker, "field 'viewDeliveryTracker'");
    target.viewMira = Utils.findRequiredView(source, R.id.layout_mira, "field 'viewMira'");
    // App bar parts; appbarBackground comes from ll_primary_subscription, which must be a
    // FrameLayout or the cast check throws.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.appbarBackground = Utils.findRequiredViewAsType(source, R.id.ll_primary_subscription, "field 'appbarBackground'", FrameLayout.class);
    target.tv_greeting = Utils.findRequiredViewAsType(source, R.id.tv_greeting, "field 'tv_greeting'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivSettingMore = Utils.findRequiredViewAsType(source, R.id.iv_more_setting, "field 'ivSettingMore'", ImageView.class);
    target.scrollQuickLinks = Utils.findRequiredViewAsType(source, R.id.scroll_quick_links, "field 'scrollQuickLinks'", NestedScrollView.class);
    // Four quick link slots, each with a LinearLayout container, an ImageView icon and a TextView
    // label. Slot n uses ids ll_quicklink_n, ic_quicklink_n and tv_quicklink_n, so a fifth slot
    // would need all three ids plus matching lines in unbind.
    target.llQuickLinks1 = Utils.findRequiredViewAsType(source, R.id.ll_quicklink_1, "field 'llQuickLinks1'", LinearLayout.class);
    target.ivQuickLinks1 = Utils.findRequiredViewAsType(source, R.id.ic_quicklink_1, "field 'ivQuickLinks1'", ImageView.class);
    target.tvQuickLinks1 = Utils.findRequiredViewAsType(source, R.id.tv_quicklink_1, "field 'tvQuickLinks1'", TextView.class);
    target.llQuickLinks2 = Utils.findRequiredViewAsType(source, R.id.ll_quicklink_2, "field 'llQuickLinks2'", LinearLayout.class);
    target.ivQuickLinks2 = Utils.findRequiredViewAsType(source, R.id.ic_quicklink_2, "field 'ivQuickLinks2'", ImageView.class);
    target.tvQuickLinks2 = Utils.findRequiredViewAsType(source, R.id.tv_quicklink_2, "field 'tvQuickLinks2'", TextView.class);
    target.llQuickLinks3 = Utils.findRequiredViewAsType(source, R.id.ll_quicklink_3, "field 'llQuickLinks3'", LinearLayout.class);
    target.ivQuickLinks3 = Utils.findRequiredViewAsType(source, R.id.ic_quicklink_3, "field 'ivQuickLinks3'", ImageView.class);
    target.tvQuickLinks3 = Utils.findRequiredViewAsType(source, R.id.tv_quicklink_3, "field 'tvQuickLinks3'", TextView.class);
    target.llQuickLinks4 = Utils.findRequiredViewAsType(source, R.id.ll_quicklink_4, "field 'llQuickLinks4'", LinearLayout.class);
    target.ivQuickLinks4 = Utils.findRequiredViewAsType(source, R.id.ic_quicklink_4, "field 'ivQuickLinks4'", ImageView.class);
    target.tvQuickLinks4 = Utils.findRequiredViewAsType(source, R.id.tv_quicklink_4, "field 'tvQuickLinks4'", TextView.class);
    // Bound last; if it is missing, the constructor throws after all earlier fields are already
    // set on target.
    target.tvAccountTitle = Utils.findRequiredViewAsType(source, R.id.tv_account_title, "field 'tvAccountTitle'", TextView.class);
  }

  /**
   * Releases every field bound in the constructor so the fragment stops referring to its destroyed
   * view tree.
   */
  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind throws instead of passing silently, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which are then reset through the local copy.
    this.target = null;

    // Reset in the same order as bound; any field added to the constructor needs its null here
    // too.
    target.rlQuickLinks = null;
    target.rlOrders = null;
    target.rlSupport = null;
    target.rlMaxisID = null;
    target.rlTop = null;
    target.rlBottom = null;
    target.viewOrders = null;
    target.viewMaxisId = null;
    target.viewAccountInfo = null;
    target.viewContactDetails = null;
    target.viewPaymentMethod = null;
    target.viewEditPreferredLine = null;
    target.viewWifiActivation = null;
    target.viewStoreLocator = null;
    target.viewFAQ = null;
    target.viewLiveChat = null;
    target.viewCustomerCare = null;
    target.viewNetworkOutageChecker = null;
    target.viewCases = null;
    target.viewDeliveryTracker = null;
    target.viewMira = null;
    target.appBarLayout = null;
    target.appbarBackground = null;
    target.tv_greeting = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.ivSettingMore = null;
    target.scrollQuickLinks = null;
    target.llQuickLinks1 = null;
    target.ivQuickLinks1 = null;
    target.tvQuickLinks1 = null;
    target.llQuickLinks2 = null;
    target.ivQuickLinks2 = null;
    target.tvQuickLinks2 = null;
    target.llQuickLinks3 = null;
    target.ivQuickLinks3 = null;
    target.tvQuickLinks3 = null;
    target.llQuickLinks4 = null;
    target.ivQuickLinks4 = null;
    target.tvQuickLinks4 = null;
    target.tvAccountTitle = null;
  }
}
