/*
 * Binds the QuadPurchaseDataPassDialogFragment to its layout with ButterKnife. The constructor
 * looks up the title and message text views and the cancel, OK and success buttons, puts them into
 * the fragment's fields and sends every button click to the fragment's onClick. unbind clears the
 * fields and listeners and throws if called a second time.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class QuadPurchaseDataPassDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already gone.
   */
  private QuadPurchaseDataPassDialogFragment target;

  /**
   * Button views kept apart from the fragment fields so their listeners can still be removed after
   * unbind has nulled those fields.
   */
  private View btnCancelView;

  private View btnOkView;

  private View btnOkSuccessView;

  public QuadPurchaseDataPassDialogFragment_ViewBinding(
      final QuadPurchaseDataPassDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not a
    // TextView; the quoted field name is used in that message.
    target.tvPurchaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_purchase_title, "field 'tvPurchaseTitle'", TextView.class);
    target.tvConfirmationMessage = Utils.findRequiredViewAsType(source, R.id.tv_confirmation_message, "field 'tvConfirmationMessage'", TextView.class);
    View view;
    // Found first as a plain View so one reference serves both the listener and the cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // The debouncing listener ignores clicks that arrive before an earlier accepted click is
    // handled; the fragment's onClick picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok_success, "field 'btnOkSuccess' and method 'onClick'");
    target.btnOkSuccess = Utils.castView(view, R.id.btn_ok_success, "field 'btnOkSuccess'", Button.class);
    btnOkSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    QuadPurchaseDataPassDialogFragment target = this.target;
    // Guards against a repeated unbind, which would otherwise dereference views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so the guard above catches any later call.
    this.target = null;

    target.tvPurchaseTitle = null;
    target.tvConfirmationMessage = null;
    target.btnCancel = null;
    target.btnOk = null;
    target.btnOkSuccess = null;

    // Clearing each listener removes the view's reference to the fragment, which the anonymous
    // listener holds.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnOkSuccessView.setOnClickListener(null);
    btnOkSuccessView = null;
  }
}
