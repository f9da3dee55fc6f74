/*
 * Binds the offer information screen's views into fields of SO1OfferInfoActivity and routes clicks
 * on five of them to its single onViewClicks handler. The constructor does every lookup against
 * the source view and writes straight into the activity's fields, so those fields must be
 * reachable from this package. It also keeps the five clicked views here. unbind undoes only the
 * listener wiring and may run once.
 */
package com.selmezo.mymaxis.ui.so1.offerInfo;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class SO1OfferInfoActivity_ViewBinding implements Unbinder {
    private SO1OfferInfoActivity target;

    /**
     * Each of these five fields holds a view that has a click listener, so that unbind can remove
     * it. Views bound only as activity fields are not kept here.
     */
    private View viewInterested;
    private View viewLiveChat;
    private View viewCallNow;
    private View viewFaq;
    private View viewNeedHelp;

    /**
     * Each lookup throws if the id is missing from source or the view has the wrong class, and the
     * text argument names the field or method in that error. A throw partway through leaves the
     * earlier fields set and the earlier listeners attached.
     */
    public SO1OfferInfoActivity_ViewBinding(final SO1OfferInfoActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_offer_detail, "field 'scrollView'", ScrollView.class);
        target.imgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'imgDevice'", ImageView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.tvDeviceRrp = Utils.findRequiredViewAsType(source, R.id.tv_device_rrp, "field 'tvDeviceRrp'", TextView.class);
        target.tvDeviceSpec = Utils.findRequiredViewAsType(source, R.id.tv_device_spec, "field 'tvDeviceSpec'", TextView.class);
        target.tvDeviceOfferPrice = Utils.findRequiredViewAsType(source, R.id.tv_device_offer_price, "field 'tvDeviceOfferPrice'", TextView.class);
        target.tvHeaderTimeOffer = Utils.findRequiredViewAsType(source, R.id.tv_header_time_offer, "field 'tvHeaderTimeOffer'", TextView.class);
        target.tvOfferShortDesc = Utils.findRequiredViewAsType(source, R.id.tv_offer_header_short_desc, "field 'tvOfferShortDesc'", TextView.class);
        target.tvOfferDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_offer_detail_title, "field 'tvOfferDetailTitle'", TextView.class);
        target.tvOfferDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_offer_detail_desc, "field 'tvOfferDetailDesc'", TextView.class);
        target.llSo1NeedHelp = Utils.findRequiredViewAsType(source, R.id.ll_so1_needhelp, "field 'llSo1NeedHelp'", LinearLayout.class);
        // One lookup serves both the field and the click binding: castView checks the same view
        // against LinearLayout before it is stored.
        view = Utils.findRequiredView(source, R.id.rl_so1_livechat, "field 'rlSo1LiveChat' and method 'onViewClicks'");
        target.rlSo1LiveChat = Utils.castView(view, R.id.rl_so1_livechat, "field 'rlSo1LiveChat'", LinearLayout.class);
        viewLiveChat = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
        // thread, so a rapid double tap reaches onViewClicks once. The enabled flag is shared by
        // all such listeners, so a tap on one view also briefly blocks taps on the others.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicks(v);
            }
        });
        target.ivShowNeedHelp = Utils.findRequiredViewAsType(source, R.id.iv_show_need_help, "field 'ivShowNeedHelp'", ImageView.class);
        target.ivHideNeedHelp = Utils.findRequiredViewAsType(source, R.id.iv_hide_need_help, "field 'ivHideNeedHelp'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_so1_interested, "field 'btnIAmInterested' and method 'onViewClicks'");
        target.btnIAmInterested = Utils.castView(view, R.id.btn_so1_interested, "field 'btnIAmInterested'", Button.class);
        viewInterested = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicks(v);
            }
        });
        target.ivZerolution360Logo = Utils.findRequiredViewAsType(source, R.id.img_zerolution360_logo, "field 'ivZerolution360Logo'", ImageView.class);
        // Bound with findRequiredView and no type, so the activity gets a plain View and no class
        // check happens.
        target.viewZerolution360Benefits = Utils.findRequiredView(source, R.id.view_zerolution360_benefits, "field 'viewZerolution360Benefits'");
        target.wvZerolution360Benefits = Utils.findRequiredViewAsType(source, R.id.wv_zerolution360_benefits, "field 'wvZerolution360Benefits'", WebView.class);
        target.llViewSO1Header = Utils.findRequiredViewAsType(source, R.id.view_so1_offer_header, "field 'llViewSO1Header'", LinearLayout.class);
        target.viewSo1OfferHeaderB = Utils.findRequiredView(source, R.id.view_so1_offer_header_b, "field 'viewSo1OfferHeaderB'");
        target.viewSo1OfferHeaderA = Utils.findRequiredView(source, R.id.view_so1_offer_header_a, "field 'viewSo1OfferHeaderA'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_so1_info, "field 'progressBar'", ProgressBar.class);
        // This row and the two after it are clickable but have no activity field, so the listener
        // fields here are the only references kept to them.
        view = Utils.findRequiredView(source, R.id.rl_so1_need_help, "method 'onViewClicks'");
        viewNeedHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicks(v);
            }
        });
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
        // Clearing target first makes a second unbind fail with this exception instead of a
        // NullPointerException on the view fields nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The listeners capture the constructor's final target parameter, not this field, so
        // removing them is what stops these views from holding the activity. The activity's own
        // view fields are left as they are.
        viewLiveChat.setOnClickListener(null);
        viewLiveChat = null;
        viewInterested.setOnClickListener(null);
        viewInterested = null;
        viewNeedHelp.setOnClickListener(null);
        viewNeedHelp = null;
        viewCallNow.setOnClickListener(null);
        viewCallNow = null;
        viewFaq.setOnClickListener(null);
        viewFaq = null;
    }
}
