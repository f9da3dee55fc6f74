/*
 * ButterKnife binding that finds tv_link_them_now in the source view and routes its clicks through
 * a debouncing listener to target.clickLinkThemNow. unbind clears the target and the listener so
 * no reference to the activity remains.
 */
package com.selmezo.mymaxis.ui.account;

import android.view.View;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public final class AccountInfoListActivity_ViewBinding implements Unbinder {
  private AccountInfoListActivity target;

  private View linkThemNowView;

  public AccountInfoListActivity_ViewBinding(final AccountInfoListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.tv_link_them_now, "method 'clickLinkThemNow'");
    linkThemNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickLinkThemNow();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    linkThemNowView.setOnClickListener(null);
    linkThemNowView = null;
  }
}
