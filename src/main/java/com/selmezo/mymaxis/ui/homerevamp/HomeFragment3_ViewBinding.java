/*
 * Binds views of HomeFragment3's layout to the fragment's fields and sends five views' clicks to
 * its single onViewClicks handler, passing the tapped view. The constructor looks each id up in
 * source and assigns it to the target. The clickable views are also kept in private fields so
 * unbind can detach their listeners. unbind only removes those five listeners and nulls its own
 * view fields, leaving the fragment's bound fields in place; it is called once, after
 * construction.
 */
package com.selmezo.mymaxis.ui.homerevamp;

import static butterknife.internal.Utils.castView;
import static butterknife.internal.Utils.findRequiredView;
import static butterknife.internal.Utils.findRequiredViewAsType;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selmezo.mymaxis.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class HomeFragment3_ViewBinding implements Unbinder {
  /**
   * No reference to the fragment is stored in a field; it is reached only through the target
   * captured by the listeners, which unbind detaches.
   */
  private View offersForYouViewAllView;

  private View nonDataWheelCardView;

  private View whatsHotViewAllView;

  private View whatsHotImageView;

  private View switchLineView;

  /**
   * Each findRequired call and castView throws IllegalStateException naming the quoted field when
   * the id is missing or, for typed lookups, the view is of another class, so the layout must
   * contain every id used here.
   */
  public HomeFragment3_ViewBinding(HomeFragment3 target, View source) {
    target.appBarLayout = findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.tv_greeting = findRequiredViewAsType(source, R.id.tv_greeting, "field 'tv_greeting'", TextView.class);
    target.rvPlans = findRequiredViewAsType(source, R.id.rv_plans, "field 'rvPlans'", RecyclerView.class);
    target.collapsingToolbar = findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_switch_line = findRequiredViewAsType(source, R.id.tv_switch_line, "field 'tv_switch_line'", TextView.class);
    View view;
    // All five clickable views call the same onViewClicks(v) and receive the tapped view, so the
    // handler can tell them apart by that view.
    view = findRequiredView(source, R.id.rl_switch_line, "field 'rl_switch_line' and method 'onViewClicks'");
    target.rl_switch_line = castView(view, R.id.rl_switch_line, "field 'rl_switch_line'", RelativeLayout.class);
    switchLineView = view;
    // The debouncing is shared by all views using DebouncingOnClickListener, so a tap on one card
    // also blocks a tap on another until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    target.rvBillCards = findRequiredViewAsType(source, R.id.rv_bill_cards, "field 'rvBillCards'", RecyclerView.class);
    target.shimmerSubscriptionCard = findRequiredViewAsType(source, R.id.shimmer_subscription_card, "field 'shimmerSubscriptionCard'", ShimmerFrameLayout.class);
    // These containers are bound with the untyped findRequiredView, so no class check is made for
    // them.
    target.shimmerCampaignCardLayout = findRequiredView(source, R.id.shimmer_card_layout, "field 'shimmerCampaignCardLayout'");
    target.shimmerOfferCard = findRequiredView(source, R.id.shimmer_offer_card_layout, "field 'shimmerOfferCard'");
    target.viewHomeCardEmptyCampaign = findRequiredView(source, R.id.view_homecard_empty_campaign, "field 'viewHomeCardEmptyCampaign'");
    target.viewHomeCardErrorSubsription = findRequiredView(source, R.id.view_home_subscription_error_card, "field 'viewHomeCardErrorSubsription'");
    target.smoothRefreshLayout = findRequiredViewAsType(source, R.id.smoothRefreshLayout, "field 'smoothRefreshLayout'", SmoothRefreshLayout.class);
    target.viewOfferForYouCards = findRequiredView(source, R.id.view_home_card_offers_for_you, "field 'viewOfferForYouCards'");
    target.rvOffersForYou = findRequiredViewAsType(source, R.id.rv_offers_for_you, "field 'rvOffersForYou'", RecyclerView.class);
    view = findRequiredView(source, R.id.view_non_data_wheel_card, "field 'viewNonDataWheelCard' and method 'onViewClicks'");
    // Assigned straight from the lookup without castView, so no type check is made for this field.
    target.viewNonDataWheelCard = view;
    nonDataWheelCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    target.tvNicknameNonDataWheel = findRequiredViewAsType(source, R.id.tv_nickname_nondatawheel, "field 'tvNicknameNonDataWheel'", TextView.class);
    target.tvRatePlanNameNonDataWheel = findRequiredViewAsType(source, R.id.tv_plan_name_nondatawheel, "field 'tvRatePlanNameNonDataWheel'", TextView.class);
    target.ivServiceCardIconNonDataWheel = findRequiredViewAsType(source, R.id.iv_service_card_icon, "field 'ivServiceCardIconNonDataWheel'", ImageView.class);
    target.tvQuotaNameNonDataWheel = findRequiredViewAsType(source, R.id.tv_quotaname_nondatawheel, "field 'tvQuotaNameNonDataWheel'", TextView.class);
    target.viewNonDataWheelBackground = findRequiredView(source, R.id.view_error_account_status_bg, "field 'viewNonDataWheelBackground'");
    target.nonDataWheelCircularProgressBar = findRequiredViewAsType(source, R.id.view_home_nondatawheel_circular_progress_bar, "field 'nonDataWheelCircularProgressBar'", CircularProgressBar.class);
    target.viewHomeCardWhatsHot = findRequiredView(source, R.id.view_home_card_whats_hot, "field 'viewHomeCardWhatsHot'");
    target.rvWhatsHot = findRequiredViewAsType(source, R.id.rv_whats_hot_campaign, "field 'rvWhatsHot'", RecyclerView.class);
    view = findRequiredView(source, R.id.tv_view_all_whats_hot, "field 'tvWhatsHotViewAll' and method 'onViewClicks'");
    target.tvWhatsHotViewAll = castView(view, R.id.tv_view_all_whats_hot, "field 'tvWhatsHotViewAll'", TextView.class);
    whatsHotViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    view = findRequiredView(source, R.id.tv_view_all_offers_for_you, "field 'tvViewAllOffersForYou' and method 'onViewClicks'");
    target.tvViewAllOffersForYou = castView(view, R.id.tv_view_all_offers_for_you, "field 'tvViewAllOffersForYou'", TextView.class);
    offersForYouViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    // The important-notice views, including the dismiss button, get fields but no listener from
    // this binding.
    target.viewHomeImportantNotice = findRequiredView(source, R.id.view_home_important_notice, "field 'viewHomeImportantNotice'");
    target.getTvImportantNoticeTitle = findRequiredViewAsType(source, R.id.tv_important_notice_title, "field 'getTvImportantNoticeTitle'", TextView.class);
    target.tvImportantNoticeMessage = findRequiredViewAsType(source, R.id.tv_important_notice_message, "field 'tvImportantNoticeMessage'", TextView.class);
    target.btnDismissImportantNotice = findRequiredViewAsType(source, R.id.btn_dismiss_important_notice, "field 'btnDismissImportantNotice'", TextView.class);
    view = findRequiredView(source, R.id.iv_whats_hot, "field 'ivWhatsHot' and method 'onViewClicks'");
    target.ivWhatsHot = castView(view, R.id.iv_whats_hot, "field 'ivWhatsHot'", ImageView.class);
    whatsHotImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
  }

  /**
   * A second call finds offersForYouViewAllView already null and throws NullPointerException, so
   * unbind must run at most once.
   */
  @Override
  public void unbind() {
    // Setting the listener to null drops the listener object and, with it, the captured fragment
    // reference that the view held.
    offersForYouViewAllView.setOnClickListener(null);
    offersForYouViewAllView = null;
    nonDataWheelCardView.setOnClickListener(null);
    nonDataWheelCardView = null;
    whatsHotViewAllView.setOnClickListener(null);
    whatsHotViewAllView = null;
    whatsHotImageView.setOnClickListener(null);
    whatsHotImageView = null;
    switchLineView.setOnClickListener(null);
    switchLineView = null;
  }
}
