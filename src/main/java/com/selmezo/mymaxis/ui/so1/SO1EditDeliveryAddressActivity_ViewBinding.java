/*
 * Connects two views on the edit-delivery-address screen to its onSaveAddressClick handler. The
 * constructor finds the layout and the button by id and gives each one a debouncing click listener
 * that passes the tapped view on to that handler. unbind clears the target and removes both
 * listeners, so it must come after the constructor, and it works only once because it uses the
 * views it keeps.
 */
package com.selmezo.mymaxis.ui.so1;

import android.view.View;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SO1EditDeliveryAddressActivity_ViewBinding implements Unbinder {
  private SO1EditDeliveryAddressActivity target;

  private View saveAddressLayoutView;

  private View saveAddressButtonView;

  public SO1EditDeliveryAddressActivity_ViewBinding(final SO1EditDeliveryAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails, quoting this text, if the id is absent from source, so both ids must
    // exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.ll_save_address, "method 'onSaveAddressClick'");
    saveAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveAddressClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_address, "method 'onSaveAddressClick'");
    saveAddressButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveAddressClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    this.target = null;

    saveAddressLayoutView.setOnClickListener(null);
    saveAddressLayoutView = null;
    saveAddressButtonView.setOnClickListener(null);
    saveAddressButtonView = null;
  }
}
