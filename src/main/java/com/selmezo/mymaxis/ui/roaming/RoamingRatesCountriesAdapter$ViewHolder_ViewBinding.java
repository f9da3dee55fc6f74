/*
 * Binds a country row's TextView and divider to their layout views and routes clicks on the
 * country text to ViewHolder.onClick through a debouncing listener, which suppresses rapid repeat
 * clicks. unbind clears both fields and removes the listener, and it throws if called twice.
 */
package com.selmezo.mymaxis.ui.roaming;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class RoamingRatesCountriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoamingRatesCountriesAdapter.ViewHolder target;

  private View tvCountryView;

  public RoamingRatesCountriesAdapter$ViewHolder_ViewBinding(final RoamingRatesCountriesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onClick'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    // Kept only so that unbind can remove the click listener from this view.
    tvCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    RoamingRatesCountriesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountry = null;
    target.viewDivider = null;

    // Removing the listener drops the inner class's hold on target after unbinding.
    tvCountryView.setOnClickListener(null);
    tvCountryView = null;
  }
}
