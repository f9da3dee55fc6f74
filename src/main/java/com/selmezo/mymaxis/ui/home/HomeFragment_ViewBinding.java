/*
 * Looks up the home screen's views inside a given root view and stores them in the matching fields
 * of a HomeFragment, then sets those fields back to null on unbind. The constructor does all
 * lookups at once. unbind may run only once per binding, because it drops the target reference and
 * throws if called again.
 */
package com.selmezo.mymaxis.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null here marks the bindings as cleared.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Butter Knife's required lookups fail with an exception naming the quoted field if the id is
    // missing from the layout or the view has another type.
    target.vAllServices = Utils.findRequiredViewAsType(source, R.id.v_all_services, "field 'vAllServices'", LinearLayout.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", DiscreteScrollView.class);
    target.vRefresh = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefresh'", SwipeRefreshLayout.class);
    target.tvGreetings = Utils.findRequiredViewAsType(source, R.id.tv_greetings, "field 'tvGreetings'", TextView.class);
    target.vRvIndicator = Utils.findRequiredViewAsType(source, R.id.v_rv_indicator, "field 'vRvIndicator'", LinearLayout.class);
    target.vAllServicesRoot = Utils.findRequiredViewAsType(source, R.id.v_all_services_root, "field 'vAllServicesRoot'", LinearLayout.class);
    target.vMainScroll = Utils.findRequiredViewAsType(source, R.id.v_main_scroll, "field 'vMainScroll'", NestedScrollView.class);
    target.vMainBg = Utils.findRequiredViewAsType(source, R.id.v_main_bg, "field 'vMainBg'", RelativeLayout.class);
    // homeChildDummy is looked up without a type, so it stays a plain View.
    target.homeChildDummy = Utils.findRequiredView(source, R.id.fragment_home_child_dummy, "field 'homeChildDummy'");
    target.vChildContainer = Utils.findRequiredViewAsType(source, R.id.v_child_container, "field 'vChildContainer'", FrameLayout.class);
    // Optional lookups leave the field null when the layout has no view with this id, so code
    // using vSpecial or tvNotificationCount must check for null.
    target.vSpecial = Utils.findOptionalViewAsType(source, R.id.v_special, "field 'vSpecial'", ImageView.class);
    target.tvNotificationCount = Utils.findOptionalViewAsType(source, R.id.tv_notification_count, "field 'tvNotificationCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from holding views after they are released.
    target.vAllServices = null;
    target.rvService = null;
    target.vRefresh = null;
    target.tvGreetings = null;
    target.vRvIndicator = null;
    target.vAllServicesRoot = null;
    target.vMainScroll = null;
    target.vMainBg = null;
    target.homeChildDummy = null;
    target.vChildContainer = null;
    target.vSpecial = null;
    target.tvNotificationCount = null;
  }
}
