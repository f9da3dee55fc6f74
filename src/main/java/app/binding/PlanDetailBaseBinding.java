/*
 * Abstract data-binding base that keeps 38 public, final references for a detail layout of text
 * rows, icons and section containers, each assigned once in the constructor. Most are views, but
 * four fields hold RootViewBinding objects for included layouts. Subclasses supply every reference
 * positionally through the constructor.
 */
package app.binding;

import android.view.View;

public abstract class PlanDetailBaseBinding extends androidx.databinding.ViewDataBinding {

  /**
   * A RootViewBinding, not a view; like includeFooter, annualStatementSeparator and
   * paymentArrangementSeparator, it wraps an included layout.
   */
  public final app.binding.RootViewBinding creditLimitSeparator;
  /**
   * Five ImageViews named by ordinal only; the subclass argument order decides which view each one
   * holds.
   */
  public final android.widget.ImageView ivFirst;
  public final android.widget.ImageView ivSecond;
  public final android.widget.ImageView ivThird;
  public final android.widget.ImageView ivFourth;
  public final android.widget.ImageView ivFifth;
  /**
   * Ordinal and descriptive TextView names are mixed in this block: 16 TextViews in all, plus
   * llLineCharges, a LinearLayout placed among them.
   */
  public final android.widget.TextView tvFirst;
  public final android.widget.TextView tvSecond;
  public final android.widget.TextView tvThird;
  public final android.widget.TextView tvFourth;
  public final android.widget.TextView tvAmountDueLabel;
  /**
   * llLineCharges and vLineCharges are separate LinearLayout fields, passed as separate
   * constructor arguments.
   */
  public final android.widget.LinearLayout llLineCharges;
  public final android.widget.TextView tvAmountDue;
  public final android.widget.TextView tvSeventh;
  public final android.widget.TextView tvBillDate;
  public final android.widget.TextView tvNinth;
  public final android.widget.TextView tvCreditLimit;
  public final android.widget.TextView tvCurrentCharges;
  public final android.widget.TextView tvDirectDebitStatus;
  public final android.widget.TextView tvDueDate;
  public final android.widget.TextView tvFourteenth;
  public final android.widget.TextView tvEbillStatus;
  public final android.widget.TextView tvOverdueCharges;
  /**
   * vAnnualStatement, vCheckPdfBill and vEInvoice are ConstraintLayout, while the other layoutN
   * fields are RelativeLayout or LinearLayout. The ordinal names do not tell the types apart.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout vAnnualStatement;
  public final android.widget.RelativeLayout layoutThird;
  public final androidx.constraintlayout.widget.ConstraintLayout vCheckPdfBill;
  /**
   * vCreditLimit, tvCreditLimit and creditLimitSeparator are three distinct references of three
   * types: RelativeLayout, TextView and RootViewBinding.
   */
  public final android.widget.RelativeLayout vCreditLimit;
  public final android.widget.LinearLayout vChargesBreakdown;
  public final android.widget.RelativeLayout vDigitalSpendLimit;
  public final android.widget.RelativeLayout vDirectDebit;
  public final androidx.constraintlayout.widget.ConstraintLayout vEInvoice;
  /**
   * includeFooter is a binding of an included layout, placed between the container views in the
   * parameter order.
   */
  public final app.binding.RootViewBinding includeFooter;
  public final android.widget.RelativeLayout vEbill;
  public final android.widget.RelativeLayout layoutEleventh;
  public final android.widget.RelativeLayout vPaymentArrangement;
  public final android.widget.LinearLayout vLineCharges;
  /**
   * The last two parameters are both RootViewBinding, so the compiler cannot check their order
   * either.
   */
  public final app.binding.RootViewBinding annualStatementSeparator;
  public final app.binding.RootViewBinding paymentArrangementSeparator;
  /**
   * Parameter order matches field order. With 16 TextView parameters, swapping two still compiles
   * but shows text in the wrong views, so any change to this list must be mirrored in every
   * subclass call. _localFieldCount goes to ViewDataBinding as the number of observable fields
   * tracked.
   */
  protected PlanDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , app.binding.RootViewBinding creditLimitSeparator
    , android.widget.ImageView ivFirst
    , android.widget.ImageView ivSecond
    , android.widget.ImageView ivThird
    , android.widget.ImageView ivFourth
    , android.widget.ImageView ivFifth
    , android.widget.TextView tvFirst
    , android.widget.TextView tvSecond
    , android.widget.TextView tvThird
    , android.widget.TextView tvFourth
    , android.widget.TextView tvAmountDueLabel
    , android.widget.LinearLayout llLineCharges
    , android.widget.TextView tvAmountDue
    , android.widget.TextView tvSeventh
    , android.widget.TextView tvBillDate
    , android.widget.TextView tvNinth
    , android.widget.TextView tvCreditLimit
    , android.widget.TextView tvCurrentCharges
    , android.widget.TextView tvDirectDebitStatus
    , android.widget.TextView tvDueDate
    , android.widget.TextView tvFourteenth
    , android.widget.TextView tvEbillStatus
    , android.widget.TextView tvOverdueCharges
    , androidx.constraintlayout.widget.ConstraintLayout vAnnualStatement
    , android.widget.RelativeLayout layoutThird
    , androidx.constraintlayout.widget.ConstraintLayout vCheckPdfBill
    , android.widget.RelativeLayout vCreditLimit
    , android.widget.LinearLayout vChargesBreakdown
    , android.widget.RelativeLayout vDigitalSpendLimit
    , android.widget.RelativeLayout vDirectDebit
    , androidx.constraintlayout.widget.ConstraintLayout vEInvoice
    , app.binding.RootViewBinding includeFooter
    , android.widget.RelativeLayout vEbill
    , android.widget.RelativeLayout layoutEleventh
    , android.widget.RelativeLayout vPaymentArrangement
    , android.widget.LinearLayout vLineCharges
    , app.binding.RootViewBinding annualStatementSeparator
    , app.binding.RootViewBinding paymentArrangementSeparator
  ) {
    // All assignments happen after super returns, so these fields are still null while the
    // ViewDataBinding constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.creditLimitSeparator = creditLimitSeparator;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.ivFifth = ivFifth;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvAmountDueLabel = tvAmountDueLabel;
    this.llLineCharges = llLineCharges;
    this.tvAmountDue = tvAmountDue;
    this.tvSeventh = tvSeventh;
    this.tvBillDate = tvBillDate;
    this.tvNinth = tvNinth;
    this.tvCreditLimit = tvCreditLimit;
    this.tvCurrentCharges = tvCurrentCharges;
    this.tvDirectDebitStatus = tvDirectDebitStatus;
    this.tvDueDate = tvDueDate;
    this.tvFourteenth = tvFourteenth;
    this.tvEbillStatus = tvEbillStatus;
    this.tvOverdueCharges = tvOverdueCharges;
    this.vAnnualStatement = vAnnualStatement;
    this.layoutThird = layoutThird;
    this.vCheckPdfBill = vCheckPdfBill;
    this.vCreditLimit = vCreditLimit;
    this.vChargesBreakdown = vChargesBreakdown;
    this.vDigitalSpendLimit = vDigitalSpendLimit;
    this.vDirectDebit = vDirectDebit;
    this.vEInvoice = vEInvoice;
    this.includeFooter = includeFooter;
    this.vEbill = vEbill;
    this.layoutEleventh = layoutEleventh;
    this.vPaymentArrangement = vPaymentArrangement;
    this.vLineCharges = vLineCharges;
    this.annualStatementSeparator = annualStatementSeparator;
    this.paymentArrangementSeparator = paymentArrangementSeparator;
  }
}
