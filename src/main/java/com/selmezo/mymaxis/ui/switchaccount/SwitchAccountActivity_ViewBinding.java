/*
 * Binds SwitchAccountActivity's views by id and links the link-prompt TextView's clicks to
 * clickLinkThemNow, then clears all of it in unbind. The constructor fails at once through Utils
 * if a required view is missing or has the wrong type. unbind works only once: a second call
 * throws IllegalStateException because target is already null.
 */
package com.selmezo.mymaxis.ui.switchaccount;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class SwitchAccountActivity_ViewBinding implements Unbinder {
  private SwitchAccountActivity target;

  private View tvLinkThemNowView;

  public SwitchAccountActivity_ViewBinding(final SwitchAccountActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewSwitchAccount = Utils.findRequiredViewAsType(source, R.id.rv_switch_account, "field 'recyclerViewSwitchAccount'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_switch_account, "field 'toolbar'", Toolbar.class);
    target.clSwitchAccount = Utils.findRequiredViewAsType(source, R.id.cl_switch_account, "field 'clSwitchAccount'", CoordinatorLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_switch_account, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_link_them_now, "field 'tvLinkThemNow' and method 'clickLinkThemNow'");
    target.tvLinkThemNow = Utils.castView(view, R.id.tv_link_them_now, "field 'tvLinkThemNow'", TextView.class);
    // Kept so unbind can remove the click listener after the target's fields are cleared.
    tvLinkThemNowView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst of taps does not run
    // clickLinkThemNow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLinkThemNow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before its fields, so a repeated call fails the check above.
    this.target = null;

    target.recyclerViewSwitchAccount = null;
    target.toolbar = null;
    target.clSwitchAccount = null;
    target.swipeRefreshLayout = null;
    target.tvLinkThemNow = null;

    tvLinkThemNowView.setOnClickListener(null);
    tvLinkThemNowView = null;
  }
}
