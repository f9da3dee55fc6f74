/*
 * Connects the views of an inflated layout to fields of a HomeChildFragment through Butter Knife,
 * and later disconnects them. The constructor takes the fragment and the root view of its layout,
 * looks up each view by resource ID inside that root, stores it on the fragment and keeps the
 * fragment in target. unbind reverses this by nulling every one of those fields and dropping the
 * fragment. The two methods must cover the same set of fields, so a view added to one needs a
 * matching line in the other. unbind may run only once per binding.
 */
package com.selmezo.mymaxis.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.quicklinks.QuickLinkLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class HomeChildFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private HomeChildFragment target;

  /**
   * source is searched downward, so each ID must belong to source itself or one of its
   * descendants. The quoted field-name strings are used only to build error messages.
   */
  public HomeChildFragment_ViewBinding(HomeChildFragment target, View source) {
    this.target = target;

    // Butter Knife's required lookups throw IllegalStateException when the ID is missing. The
    // AsType form also throws when the found view is not of the given class. A layout change that
    // drops or retypes any of these views therefore fails here, at bind time, rather than later at
    // first use.
    target.vQuickLinksRoot = Utils.findRequiredViewAsType(source, R.id.v_quick_links_root, "field 'vQuickLinksRoot'", CardView.class);
    target.vQuickLinks = Utils.findRequiredViewAsType(source, R.id.v_quick_links, "field 'vQuickLinks'", QuickLinkLayout.class);
    target.vGroupContent = Utils.findRequiredViewAsType(source, R.id.v_group_content, "field 'vGroupContent'", LinearLayout.class);
    // The plain findRequiredView form returns an uncast View, so a field filled this way holds
    // only the base View type and callers must cast it themselves to reach subclass methods.
    target.viewAutoLinkService = Utils.findRequiredView(source, R.id.view_autolink_service, "field 'viewAutoLinkService'");
    target.cbAutoLinkFaq = Utils.findRequiredViewAsType(source, R.id.cb_auto_link_faq, "field 'cbAutoLinkFaq'", CheckBox.class);
    target.tvAutoLinkFaq = Utils.findRequiredViewAsType(source, R.id.tv_auto_link_faq, "field 'tvAutoLinkFaq'", TextView.class);
    target.btnAutoLink = Utils.findRequiredViewAsType(source, R.id.btn_auto_link, "field 'btnAutoLink'", Button.class);
    target.btnAutoLinkClose = Utils.findRequiredView(source, R.id.btn_auto_link_close, "field 'btnAutoLinkClose'");
    target.viewHomeImportantNotice = Utils.findRequiredView(source, R.id.view_home_important_notice, "field 'viewHomeImportantNotice'");
    target.vBarred = Utils.findRequiredViewAsType(source, R.id.v_barred, "field 'vBarred'", RelativeLayout.class);
    target.viewServiceBarredPayNow = Utils.findRequiredView(source, R.id.view_service_barred_pay_now, "field 'viewServiceBarredPayNow'");
    target.vBillDue = Utils.findRequiredViewAsType(source, R.id.v_bill_due, "field 'vBillDue'", RelativeLayout.class);
    target.vBillDueLoading = Utils.findRequiredView(source, R.id.v_bill_due_loading, "field 'vBillDueLoading'");
    // The class passed here has to match the element class used in the layout. Bill due and the
    // rvSo1 list below both expect DiscreteScrollView, not RecyclerView, and a mismatch throws
    // during binding.
    target.rvBillDue = Utils.findRequiredViewAsType(source, R.id.rv_bill_due, "field 'rvBillDue'", DiscreteScrollView.class);
    target.vBillDueIndicator = Utils.findRequiredViewAsType(source, R.id.v_bill_due_indicator, "field 'vBillDueIndicator'", LinearLayout.class);
    target.vRoamingIncompletePurchase = Utils.findRequiredViewAsType(source, R.id.v_roaming_incomplete_purchase, "field 'vRoamingIncompletePurchase'", RelativeLayout.class);
    target.vRoamingIncompleteBanner = Utils.findRequiredViewAsType(source, R.id.v_roaming_incomplete_banner, "field 'vRoamingIncompleteBanner'", CardView.class);
    target.ivRoamingIncompletePurchase = Utils.findRequiredViewAsType(source, R.id.iv_roaming_incomplete_purchase, "field 'ivRoamingIncompletePurchase'", ImageView.class);
    target.vRoamingIncompletePurchaseDetails = Utils.findRequiredViewAsType(source, R.id.v_roaming_incomplete_purchase_details, "field 'vRoamingIncompletePurchaseDetails'", LinearLayout.class);
    target.tvRoamingIncompletePurchaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_roaming_incomplete_purchase_title, "field 'tvRoamingIncompletePurchaseTitle'", TextView.class);
    target.tvRoamingIncompletePurchaseMessage = Utils.findRequiredViewAsType(source, R.id.tv_roaming_incomplete_purchase_message, "field 'tvRoamingIncompletePurchaseMessage'", TextView.class);
    target.vRoamingBooking = Utils.findRequiredViewAsType(source, R.id.v_roaming_booking, "field 'vRoamingBooking'", RelativeLayout.class);
    target.vRoamingBookingLoading = Utils.findRequiredView(source, R.id.v_roaming_booking_loading, "field 'vRoamingBookingLoading'");
    target.vRoamingBookingBanner = Utils.findRequiredViewAsType(source, R.id.v_roaming_booking_banner, "field 'vRoamingBookingBanner'", CardView.class);
    target.tvRoamingPass = Utils.findRequiredViewAsType(source, R.id.tv_roaming_pass, "field 'tvRoamingPass'", TextView.class);
    target.tvRoamingBookingInfo = Utils.findRequiredViewAsType(source, R.id.tv_roaming_booking_info, "field 'tvRoamingBookingInfo'", TextView.class);
    // Field names do not always mirror their IDs: vESimStatus is looked up under
    // v_home_esim_status and vESimIcon under iv_esim_icon. When tracing a field back to the
    // layout, search by the ID rather than by the field name.
    target.vESimStatus = Utils.findRequiredView(source, R.id.v_home_esim_status, "field 'vESimStatus'");
    target.vESimIcon = Utils.findRequiredViewAsType(source, R.id.iv_esim_icon, "field 'vESimIcon'", ImageView.class);
    target.tvESimTitle = Utils.findRequiredViewAsType(source, R.id.tv_esim_title, "field 'tvESimTitle'", TextView.class);
    target.tvESimMessage = Utils.findRequiredViewAsType(source, R.id.tv_esim_message, "field 'tvESimMessage'", TextView.class);
    target.btnESimDismiss = Utils.findRequiredView(source, R.id.btn_esim_dismiss, "field 'btnESimDismiss'");
    target.vEsimArrow = Utils.findRequiredView(source, R.id.v_esim_arrow, "field 'vEsimArrow'");
    target.vErrorNetwork = Utils.findRequiredView(source, R.id.v_error_network, "field 'vErrorNetwork'");
    target.rlSo1 = Utils.findRequiredViewAsType(source, R.id.rl_so1, "field 'rlSo1'", RelativeLayout.class);
    target.vSo1Loading = Utils.findRequiredViewAsType(source, R.id.v_so1_loading, "field 'vSo1Loading'", LinearLayout.class);
    target.vSo1 = Utils.findRequiredViewAsType(source, R.id.v_so1, "field 'vSo1'", LinearLayout.class);
    target.vSo1List = Utils.findRequiredViewAsType(source, R.id.v_so1_list, "field 'vSo1List'", LinearLayout.class);
    target.rvSo1 = Utils.findRequiredViewAsType(source, R.id.rv_so1, "field 'rvSo1'", DiscreteScrollView.class);
    target.vSo1Indicator = Utils.findRequiredViewAsType(source, R.id.v_so1_indicator, "field 'vSo1Indicator'", LinearLayout.class);
    target.vWhatsHot = Utils.findRequiredViewAsType(source, R.id.v_whats_hot, "field 'vWhatsHot'", RelativeLayout.class);
    target.vWhatsHotLoading = Utils.findRequiredView(source, R.id.v_whats_hot_loading, "field 'vWhatsHotLoading'");
    target.vWhatsHotContent = Utils.findRequiredViewAsType(source, R.id.v_whats_hot_content, "field 'vWhatsHotContent'", LinearLayout.class);
    target.btnViewAllWhatsHot = Utils.findRequiredViewAsType(source, R.id.btn_view_all_whats_hot, "field 'btnViewAllWhatsHot'", TextView.class);
    target.vEmptyWhatsHot = Utils.findRequiredView(source, R.id.v_empty_whats_hot, "field 'vEmptyWhatsHot'");
    target.rvWhatsHotCampaign = Utils.findRequiredViewAsType(source, R.id.rv_whats_hot_campaign, "field 'rvWhatsHotCampaign'", RecyclerView.class);
    target.vSpacing = Utils.findRequiredView(source, R.id.v_spacing, "field 'vSpacing'");
    // These last two use plain findViewById, so, unlike every lookup above, they do not throw when
    // the layout lacks the ID. The field is simply left null, and fragment code that reads either
    // one has to allow for null.
    target.vServiceBarredPlaceholder = source.findViewById(R.id.v_service_barred_placeholder);
    target.shimmerSo1Offer = source.findViewById(R.id.shimmer_so1_offer);
  }

  @Override
  public void unbind() {
    // Copies target into a local so the fields can still be cleared after this.target is set to
    // null.
    HomeChildFragment target = this.target;
    // A second unbind on the same binding throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment outlive its view hierarchy without keeping those views
    // reachable. After this, any fragment code that reads these fields gets null until a new
    // binding is made.
    target.vQuickLinksRoot = null;
    target.vQuickLinks = null;
    target.vGroupContent = null;
    target.viewAutoLinkService = null;
    target.cbAutoLinkFaq = null;
    target.tvAutoLinkFaq = null;
    target.btnAutoLink = null;
    target.btnAutoLinkClose = null;
    target.viewHomeImportantNotice = null;
    target.vBarred = null;
    target.viewServiceBarredPayNow = null;
    target.vBillDue = null;
    target.vBillDueLoading = null;
    target.rvBillDue = null;
    target.vBillDueIndicator = null;
    target.vRoamingIncompletePurchase = null;
    target.vRoamingIncompleteBanner = null;
    target.ivRoamingIncompletePurchase = null;
    target.vRoamingIncompletePurchaseDetails = null;
    target.tvRoamingIncompletePurchaseTitle = null;
    target.tvRoamingIncompletePurchaseMessage = null;
    target.vRoamingBooking = null;
    target.vRoamingBookingLoading = null;
    target.vRoamingBookingBanner = null;
    target.tvRoamingPass = null;
    target.tvRoamingBookingInfo = null;
    target.vESimStatus = null;
    target.vESimIcon = null;
    target.tvESimTitle = null;
    target.tvESimMessage = null;
    target.btnESimDismiss = null;
    target.vEsimArrow = null;
    target.vErrorNetwork = null;
    target.rlSo1 = null;
    target.vSo1Loading = null;
    target.vSo1 = null;
    target.vSo1List = null;
    target.rvSo1 = null;
    target.vSo1Indicator = null;
    target.vWhatsHot = null;
    target.vWhatsHotLoading = null;
    target.vWhatsHotContent = null;
    target.btnViewAllWhatsHot = null;
    target.vEmptyWhatsHot = null;
    target.rvWhatsHotCampaign = null;
    target.vSpacing = null;
    target.vServiceBarredPlaceholder = null;
    target.shimmerSo1Offer = null;
  }
}
