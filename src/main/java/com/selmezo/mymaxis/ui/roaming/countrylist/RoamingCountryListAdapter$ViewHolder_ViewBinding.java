/*
 * Binds the views of one country-list row to its ViewHolder, routes taps on the country name to
 * the holder's onClick, and undoes both in unbind. The click view is kept in a field so that
 * unbind can detach its listener.
 */
package com.selmezo.mymaxis.ui.roaming.countrylist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class RoamingCountryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoamingCountryListAdapter.ViewHolder target;

  private View countryView;

  public RoamingCountryListAdapter$ViewHolder_ViewBinding(
      final RoamingCountryListAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The index label is looked up as optional, so a layout without it leaves tvIndex null instead
    // of failing.
    target.tvIndex = Utils.findOptionalViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onClick'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    countryView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    RoamingCountryListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvCountry = null;
    target.viewDivider = null;

    countryView.setOnClickListener(null);
    countryView = null;
  }
}
