/*
 * Connects a PurchaseDataPassDialogFragment to its confirmation layout through ButterKnife. The
 * constructor finds two text views and three buttons in the inflated layout, stores them in the
 * fragment's fields and sends clicks on every button to the fragment's single onClick. unbind
 * undoes all of this and may run only once.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selmezo.mymaxis.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PurchaseDataPassDialogFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's view fields; unbind sets it to null, which is how a
   * repeated call is detected.
   */
  private PurchaseDataPassDialogFragment target;

  /**
   * The button views are held here, apart from the fragment fields, so unbind can still remove
   * their listeners after it has nulled the fragment's fields.
   */
  private View btnCancelView;

  private View btnOkView;

  private View btnOkSuccessView;

  public PurchaseDataPassDialogFragment_ViewBinding(final PurchaseDataPassDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type; the quoted text names the field in that error.
    target.tvPurchaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_purchase_title, "field 'tvPurchaseTitle'", TextView.class);
    target.tvConfirmationMessage = Utils.findRequiredViewAsType(source, R.id.tv_confirmation_message, "field 'tvConfirmationMessage'", TextView.class);
    View view;
    // Each button is found as a plain View first so the same reference can take a listener, then
    // cast for the typed field.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier accepted click has been
    // handled, so a double tap reaches onClick once; onClick tells the three buttons apart by view
    // id.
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
    PurchaseDataPassDialogFragment target = this.target;
    // A second unbind fails here instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above trips on any later call.
    this.target = null;

    target.tvPurchaseTitle = null;
    target.tvConfirmationMessage = null;
    target.btnCancel = null;
    target.btnOk = null;
    target.btnOkSuccess = null;

    // Removing each listener drops the view's reference to the fragment, which the anonymous
    // listener holds.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnOkSuccessView.setOnClickListener(null);
    btnOkSuccessView = null;
  }
}
