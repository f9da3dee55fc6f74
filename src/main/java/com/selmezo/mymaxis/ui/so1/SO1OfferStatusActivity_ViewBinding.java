/*
 * Connects a SO1OfferStatusActivity to the views under a source view. The constructor finds and
 * casts most views straight into activity fields. It sends clicks on four views to the activity's
 * onViewClicks, and only two of those four are also stored in activity fields. Those four views
 * are kept here so unbind can detach their listeners. Build it on the UI thread before the
 * activity uses its fields, and call unbind only once.
 */
package com.selmezo.mymaxis.ui.so1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class SO1OfferStatusActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and a later unbind call then throws.
   */
  private SO1OfferStatusActivity target;

  /**
   * Kept so unbind can clear the listeners on the four click targets. For rl_so1_callnow and
   * rl_so1_faq, these fields hold the only reference to the view.
   */
  private View rlSo1LiveChatView;

  private View rlSO1NeedHelpView;

  private View rlSo1CallNowView;

  private View rlSo1FaqView;

  /**
   * Each lookup throws if the id is missing from source or the view is of another class, so the
   * layout must contain every one of these ids.
   */
  @UiThread
  public SO1OfferStatusActivity_ViewBinding(final SO1OfferStatusActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar and the text, scroll and layout views that follow are display-only here: they
    // are cast into fields and get no listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOfferDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_offer_detail_title, "field 'tvOfferDetailTitle'", TextView.class);
    target.tvOfferDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_offer_detail_desc, "field 'tvOfferDetailDesc'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.so1_offer_sb, "field 'scrollView'", ScrollView.class);
    target.llSO1ContactDetailsSummary = Utils.findRequiredViewAsType(source, R.id.view_contact_details_summary, "field 'llSO1ContactDetailsSummary'", LinearLayout.class);
    target.tvContactEmail = Utils.findRequiredViewAsType(source, R.id.tv_contact_email, "field 'tvContactEmail'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_contact_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.tvEditContactDetail = Utils.findRequiredViewAsType(source, R.id.tv_edit_contact_detail, "field 'tvEditContactDetail'", TextView.class);
    target.tvFaq = Utils.findRequiredViewAsType(source, R.id.tv_faq, "field 'tvFaq'", TextView.class);
    target.tvCallNow = Utils.findRequiredViewAsType(source, R.id.tv_call_now, "field 'tvCallNow'", TextView.class);
    target.tvLiveChat = Utils.findRequiredViewAsType(source, R.id.tv_livechat, "field 'tvLiveChat'", TextView.class);
    // The live chat row is cast to LinearLayout, so the activity's rlSo1LiveChat field and the
    // layout element must both be compatible with that type.
    view = Utils.findRequiredView(source, R.id.rl_so1_livechat, "field 'rlSo1LiveChat' and method 'onViewClicks'");
    target.rlSo1LiveChat = Utils.castView(view, R.id.rl_so1_livechat, "field 'rlSo1LiveChat'", LinearLayout.class);
    rlSo1LiveChatView = view;
    // The debouncing listener lets a fast double tap reach onViewClicks only once. Every click
    // target in this class shares that one method, which tells the sources apart from the view it
    // is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_so1_need_help, "field 'rlSO1NeedHelp' and method 'onViewClicks'");
    target.rlSO1NeedHelp = Utils.castView(view, R.id.rl_so1_need_help, "field 'rlSO1NeedHelp'", RelativeLayout.class);
    rlSO1NeedHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    // These views get no click wiring here, so anything that changes them on a tap must go through
    // onViewClicks.
    target.llSo1NeedHelp = Utils.findRequiredViewAsType(source, R.id.ll_so1_needhelp, "field 'llSo1NeedHelp'", LinearLayout.class);
    target.ivShowNeedHelp = Utils.findRequiredViewAsType(source, R.id.iv_show_need_help, "field 'ivShowNeedHelp'", ImageView.class);
    target.ivHideNeedHelp = Utils.findRequiredViewAsType(source, R.id.iv_hide_need_help, "field 'ivHideNeedHelp'", ImageView.class);
    target.llAddAShareLine = Utils.findRequiredViewAsType(source, R.id.view_add_a_share_line, "field 'llAddAShareLine'", LinearLayout.class);
    target.tvEditAddAShareline = Utils.findRequiredViewAsType(source, R.id.tv_edit_add_a_share_line, "field 'tvEditAddAShareline'", TextView.class);
    target.tvAddASharelineHeader = Utils.findRequiredViewAsType(source, R.id.tv_add_a_share_line_header, "field 'tvAddASharelineHeader'", TextView.class);
    target.tvAddASharelineNumber = Utils.findRequiredViewAsType(source, R.id.tv_add_a_share_line_number, "field 'tvAddASharelineNumber'", TextView.class);
    target.deviceProtectionLayout = Utils.findRequiredViewAsType(source, R.id.deviceProtectionLayout, "field 'deviceProtectionLayout'", LinearLayout.class);
    target.changeDeviceProtection = Utils.findRequiredViewAsType(source, R.id.tvChangeDeviceProtection, "field 'changeDeviceProtection'", TextView.class);
    target.deviceProtectionTitle = Utils.findRequiredViewAsType(source, R.id.tvDeviceProtectionTitle, "field 'deviceProtectionTitle'", TextView.class);
    target.deviceProtectionDetail = Utils.findRequiredViewAsType(source, R.id.tvDeviceProtectionDetail, "field 'deviceProtectionDetail'", TextView.class);
    // Found only to attach a click listener; the error text mentions just the method because no
    // activity field takes this view.
    view = Utils.findRequiredView(source, R.id.rl_so1_callnow, "method 'onViewClicks'");
    rlSo1CallNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
    // Handled like rl_so1_callnow: a click target with no matching activity field.
    view = Utils.findRequiredView(source, R.id.rl_so1_faq, "method 'onViewClicks'");
    rlSo1FaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks(p0);
      }
    });
  }

  /**
   * The target is read into a local and then the field is cleared, so calling this twice throws
   * IllegalStateException rather than nulling fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SO1OfferStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity keeps no references to views
    // from a layout that is gone.
    target.toolbar = null;
    target.tvStatus = null;
    target.tvOfferDetailTitle = null;
    target.tvOfferDetailDesc = null;
    target.scrollView = null;
    target.llSO1ContactDetailsSummary = null;
    target.tvContactEmail = null;
    target.tvContactNumber = null;
    target.tvDeliveryAddress = null;
    target.tvEditContactDetail = null;
    target.tvFaq = null;
    target.tvCallNow = null;
    target.tvLiveChat = null;
    target.rlSo1LiveChat = null;
    target.rlSO1NeedHelp = null;
    target.llSo1NeedHelp = null;
    target.ivShowNeedHelp = null;
    target.ivHideNeedHelp = null;
    target.llAddAShareLine = null;
    target.tvEditAddAShareline = null;
    target.tvAddASharelineHeader = null;
    target.tvAddASharelineNumber = null;
    target.deviceProtectionLayout = null;
    target.changeDeviceProtection = null;
    target.deviceProtectionTitle = null;
    target.deviceProtectionDetail = null;

    // All four listeners are removed. Each one captures target, and for rl_so1_callnow and
    // rl_so1_faq this is the only cleanup, since no activity field holds those views.
    rlSo1LiveChatView.setOnClickListener(null);
    rlSo1LiveChatView = null;
    rlSO1NeedHelpView.setOnClickListener(null);
    rlSO1NeedHelpView = null;
    rlSo1CallNowView.setOnClickListener(null);
    rlSo1CallNowView = null;
    rlSo1FaqView.setOnClickListener(null);
    rlSo1FaqView = null;
  }
}
