package com.selmezo.mymaxis.ui.so1;

import android.view.View;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import e1.b_2;
import e1.c_2;

/**
 * Connects both save-address views to the same onSaveAddressClick handler. The clicked view is
 * passed through, so the handler sees which of the two was tapped.
 */
public final class SO1EditDeliveryAddressActivity_ViewBinding implements Unbinder {
  private SO1EditDeliveryAddressActivity target;

  private View saveAddressLayoutView;

  private View saveAddressButtonView;

  public SO1EditDeliveryAddressActivity_ViewBinding(final SO1EditDeliveryAddressActivity target,
      View source) {
    this.target = target;

    View view;
    view = c_2.c(source, R.id.ll_save_address, "method 'onSaveAddressClick'");
    saveAddressLayoutView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onSaveAddressClick(p0);
      }
    });
    view = c_2.c(source, R.id.btn_save_address, "method 'onSaveAddressClick'");
    saveAddressButtonView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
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
