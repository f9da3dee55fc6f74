/*
 * Binds the offer acceptance screen's views into fields of SO1OfferAcceptanceActivity and sends
 * clicks on eight views to one onViewClicks handler. The bound views cover device and offer
 * details, contact and delivery details, share line, device protection, terms and a checkbox. The
 * constructor makes every lookup in a single pass over the source hierarchy and stores the eight
 * clicked views so that unbind can later strip their listeners. Activity fields are assigned
 * directly, so they must be visible to this package and typed to match. unbind may be called once,
 * after which the binding is spent.
 */
package com.selmezo.mymaxis.ui.so1.offeracceptance;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class SO1OfferAcceptanceActivity_ViewBinding implements Unbinder {
    private SO1OfferAcceptanceActivity target;

    /**
     * One field per click listener attached in the constructor, and all eight are cleared in
     * unbind. A new clickable view needs an entry both here and there.
     */
    private View viewNeedHelp;
    private View viewLiveChat;
    private View viewEditContactDetail;
    private View viewAcceptOffer;
    private View viewEditAddAShareLine;
    private View viewChangeDeviceProtection;
    private View viewCallNow;
    private View viewFaq;

    /**
     * Each required lookup throws with the given description if the id is absent or the view's
     * class does not match, so the layout must contain every id used here. A throw midway leaves
     * the earlier fields assigned and the earlier listeners live.
     */
    public SO1OfferAcceptanceActivity_ViewBinding(final SO1OfferAcceptanceActivity target,
            View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.svSO1OfferDetail = Utils.findRequiredViewAsType(source, R.id.sv_offer_detail, "field 'svSO1OfferDetail'",
                ScrollView.class);
        target.imgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'imgDevice'", ImageView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'",
                TextView.class);
        target.tvDeviceRrp = Utils.findRequiredViewAsType(source, R.id.tv_device_rrp, "field 'tvDeviceRrp'",
                TextView.class);
        target.tvDeviceSpec = Utils.findRequiredViewAsType(source, R.id.tv_device_spec, "field 'tvDeviceSpec'",
                TextView.class);
        target.tvDeviceOfferPrice = Utils.findRequiredViewAsType(source, R.id.tv_device_offer_price, "field 'tvDeviceOfferPrice'",
                TextView.class);
        target.tvHeaderTimeOffer = Utils.findRequiredViewAsType(source, R.id.tv_header_time_offer, "field 'tvHeaderTimeOffer'",
                TextView.class);
        target.tvOfferShortDesc = Utils.findRequiredViewAsType(source, R.id.tv_offer_header_short_desc, "field 'tvOfferShortDesc'",
                TextView.class);
        target.tvOfferDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_offer_detail_title, "field 'tvOfferDetailTitle'",
                TextView.class);
        target.tvOfferDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_offer_detail_desc, "field 'tvOfferDetailDesc'",
                TextView.class);
        // The need-help row is looked up once and used twice: castView checks it as a
        // RelativeLayout for the rlSO1NeedHelp field, and the same view gets the click listener.
        view = Utils.findRequiredView(source, R.id.rl_so1_need_help, "field 'rlSO1NeedHelp' and method 'onViewClicks'");
        target.rlSO1NeedHelp = Utils.castView(view, R.id.rl_so1_need_help, "field 'rlSO1NeedHelp'",
                RelativeLayout.class);
        viewNeedHelp = view;
        // The debouncing listener ignores taps that arrive before it re-enables itself on the main
        // thread. Its enabled flag is shared by all such listeners, so one tap briefly blocks taps
        // on every other bound view, including a quick second tap on accept.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the same onViewClicks with the clicked view, which is
                // the only value that tells the eight sources apart.
                target.onViewClicks(v);
            }
        });
        target.llSo1NeedHelp = Utils.findRequiredViewAsType(source, R.id.ll_so1_needhelp, "field 'llSo1NeedHelp'",
                LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_so1_livechat, "field 'rlSo1LiveChat' and method 'onViewClicks'");
        target.rlSo1LiveChat = Utils.castView(view, R.id.rl_so1_livechat, "field 'rlSo1LiveChat'",
                LinearLayout.class);
        viewLiveChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicks(v);
            }
        });
        target.ivShowNeedHelp = Utils.findRequiredViewAsType(source, R.id.iv_show_need_help, "field 'ivShowNeedHelp'",
                ImageView.class);
        target.ivHideNeedHelp = Utils.findRequiredViewAsType(source, R.id.iv_hide_need_help, "field 'ivHideNeedHelp'",
                ImageView.class);
        target.llViewSO1Header = Utils.findRequiredViewAsType(source, R.id.view_so1_offer_header, "field 'llViewSO1Header'",
                LinearLayout.class);
        // The contact email, number and delivery address views are bound as plain TextViews.
        // Nothing in this binding reads or writes their content.
        target.llSO1ContactDetailsSummary = Utils.findRequiredViewAsType(source, R.id.view_contact_details_summary,
                "field 'llSO1ContactDetailsSummary'", LinearLayout.class);
        target.tvContactEmail = Utils.findRequiredViewAsType(source, R.id.tv_contact_email, "field 'tvContactEmail'",
                TextView.class);
        target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'",
                TextView.class);
        target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_contact_delivery_address,
                "field 'tvDeliveryAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit_contact_detail, "field 'tvEditContactDetail' and method 'onViewClicks'");
        target.tvEditContactDetail = Utils.castView(view, R.id.tv_edit_contact_detail, "field 'tvEditContactDetail'",
                TextView.class);
        viewEditContactDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicks(v);
            }
        });
        // The accept button is bound both as btnAcceptOffer, so the activity can change it, and as
        // a click source. The checkbox and terms views below are fields only, so no link between
        // agreeing to terms and accepting is made in this binding.
        view = Utils.findRequiredView(source, R.id.btn_so1_accept_offer, "field 'btnAcceptOffer' and method 'onViewClicks'");
        target.btnAcceptOffer = Utils.castView(view, R.id.btn_so1_accept_offer, "field 'btnAcceptOffer'",
                Button.class);
        viewAcceptOffer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicks(v);
            }
        });
        target.rlSo1TermsAndConditions = Utils.findRequiredViewAsType(source, R.id.view_so1_terms_and_conditions,
                "field 'rlSo1TermsAndConditions'", RelativeLayout.class);
        target.tvShowTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.tv_show_terms_and_conditions,
                "field 'tvShowTermsAndConditions'", TextView.class);
        // Typed as AppCompatCheckBox, so the view in the layout must be that class or a subclass,
        // or the lookup throws.
        target.cbAgreeToSO1TnC = Utils.findRequiredViewAsType(source, R.id.cb_so1_tnc, "field 'cbAgreeToSO1TnC'",
                AppCompatCheckBox.class);
        target.tvRequiredPaymentMessage = Utils.findRequiredViewAsType(source, R.id.tv_requiredpayment_msg,
                "field 'tvRequiredPaymentMessage'", TextView.class);
        // The share line group is bound with its edit link and two text views, and the link is the
        // only one of them that reports clicks.
        target.llAddAShareLine = Utils.findRequiredViewAsType(source, R.id.view_add_a_share_line, "field 'llAddAShareLine'",
                LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_edit_add_a_share_line, "field 'tvEditAddAShareline' and method 'onViewClicks'");
        target.tvEditAddAShareline = Utils.castView(view, R.id.tv_edit_add_a_share_line,
                "field 'tvEditAddAShareline'", TextView.class);
        viewEditAddAShareLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicks(v);
            }
        });
        target.tvAddASharelineHeader = Utils.findRequiredViewAsType(source, R.id.tv_add_a_share_line_header,
                "field 'tvAddASharelineHeader'", TextView.class);
        target.tvAddASharelineNumber = Utils.findRequiredViewAsType(source, R.id.tv_add_a_share_line_number,
                "field 'tvAddASharelineNumber'", TextView.class);
        // Taken as a plain View with no class check, as are the two offer header views below. The
        // WebView next to it is checked as WebView.
        target.viewZerolution360Benefits = Utils.findRequiredView(source, R.id.view_zerolution360_benefits,
                "field 'viewZerolution360Benefits'");
        target.wvZerolution360Benefits = Utils.findRequiredViewAsType(source, R.id.wv_zerolution360_benefits,
                "field 'wvZerolution360Benefits'", WebView.class);
        target.viewSo1OfferHeaderB = Utils.findRequiredView(source, R.id.view_so1_offer_header_b,
                "field 'viewSo1OfferHeaderB'");
        target.viewSo1OfferHeaderA = Utils.findRequiredView(source, R.id.view_so1_offer_header_a,
                "field 'viewSo1OfferHeaderA'");
        // Device protection follows the same pattern: a container, a clickable change link, and
        // title and detail texts that this binding only looks up.
        target.deviceProtectionLayout = Utils.findRequiredViewAsType(source, R.id.deviceProtectionLayout,
                "field 'deviceProtectionLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvChangeDeviceProtection, "field 'changeDeviceProtection' and method 'onViewClicks'");
        target.changeDeviceProtection = Utils.castView(view, R.id.tvChangeDeviceProtection,
                "field 'changeDeviceProtection'", TextView.class);
        viewChangeDeviceProtection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicks(v);
            }
        });
        target.deviceProtectionTitle = Utils.findRequiredViewAsType(source, R.id.tvDeviceProtectionTitle,
                "field 'deviceProtectionTitle'", TextView.class);
        target.deviceProtectionDetail = Utils.findRequiredViewAsType(source, R.id.tvDeviceProtectionDetail,
                "field 'deviceProtectionDetail'", TextView.class);
        // The call-now and FAQ rows have no activity field, so these two listener fields are the
        // only references kept to them.
        view = Utils.findRequiredView(source, R.id.rl_so1_callnow, "method 'onViewClicks'");
        viewCallNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_so1_faq, "method 'onViewClicks'");
        viewFaq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicks(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws here before it reaches the view fields, which would already be
        // null and fail with a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener holds the constructor's final target parameter, not the field cleared
        // above, so removing all eight listeners is what releases the activity from these views.
        // The view fields assigned on the activity are not nulled.
        viewNeedHelp.setOnClickListener(null);
        viewNeedHelp = null;
        viewLiveChat.setOnClickListener(null);
        viewLiveChat = null;
        viewEditContactDetail.setOnClickListener(null);
        viewEditContactDetail = null;
        viewAcceptOffer.setOnClickListener(null);
        viewAcceptOffer = null;
        viewEditAddAShareLine.setOnClickListener(null);
        viewEditAddAShareLine = null;
        viewChangeDeviceProtection.setOnClickListener(null);
        viewChangeDeviceProtection = null;
        viewCallNow.setOnClickListener(null);
        viewCallNow = null;
        viewFaq.setOnClickListener(null);
        viewFaq = null;
    }
}
