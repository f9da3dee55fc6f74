/*
 * Abstract holder for the views of a billing layout: three payment rows with their dates and
 * amounts, the payments section, a statement list, two empty-state texts, and an info bar with its
 * text. A subclass maps these views and passes them to the constructor. The constructor stores
 * them in final public fields that callers read directly, so this class does no lookup or binding
 * of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the past-bill tab (view_billing_detail_past): the last three payments, the
 * bill-info bar and the statement list. BillStatementBinding supplies the views.
 */
public abstract class BillBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout paymentRow1;
  @NonNull
  public final ConstraintLayout paymentRow3;
  @NonNull
  public final ConstraintLayout paymentRow2;
  @NonNull
  public final LinearLayout paymentsSection;
  @NonNull
  public final RecyclerView statementRecyclerView;
  @NonNull
  public final TextView billInfoBarText;
  @NonNull
  public final TextView paymentAmount1;
  @NonNull
  public final TextView paymentAmount3;
  @NonNull
  public final TextView paymentAmount2;
  @NonNull
  public final TextView paymentDate1;
  @NonNull
  public final TextView paymentDate3;
  @NonNull
  public final TextView paymentDate2;
  @NonNull
  public final TextView noStatementView;
  @NonNull
  public final TextView noPaymentView;
  @NonNull
  public final RelativeLayout billInfoBar;

  /**
   * The rows, amounts and dates are taken in 1, 3, 2 order. A subclass must pass them in exactly
   * that order, because the types match and a mix-up would silently swap the row 2 and row 3
   * fields.
   */
  protected BillBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout paymentRow1, ConstraintLayout paymentRow3, ConstraintLayout paymentRow2,
      LinearLayout paymentsSection, RecyclerView statementRecyclerView, TextView billInfoBarText,
      TextView paymentAmount1, TextView paymentAmount3, TextView paymentAmount2,
      TextView paymentDate1, TextView paymentDate3, TextView paymentDate2,
      TextView noStatementView, TextView noPaymentView, RelativeLayout billInfoBar) {
    // localFieldCount is the number of observable fields the subclass tracks, and it is handed to
    // ViewDataBinding unchanged.
    super(bindingComponent, root, localFieldCount);
    this.paymentRow1 = paymentRow1;
    this.paymentRow3 = paymentRow3;
    this.paymentRow2 = paymentRow2;
    this.paymentsSection = paymentsSection;
    this.statementRecyclerView = statementRecyclerView;
    this.billInfoBarText = billInfoBarText;
    this.paymentAmount1 = paymentAmount1;
    this.paymentAmount3 = paymentAmount3;
    this.paymentAmount2 = paymentAmount2;
    this.paymentDate1 = paymentDate1;
    this.paymentDate3 = paymentDate3;
    this.paymentDate2 = paymentDate2;
    this.noStatementView = noStatementView;
    this.noPaymentView = noPaymentView;
    this.billInfoBar = billInfoBar;
  }
}
