/*
 * Connects a bill-details screen's views to Java references, with no data variables. The public
 * constructor has mapBindings walk the view tree into a 45-slot array. The private constructor
 * then passes most slots to PlanDetailBaseBinding and keeps the scroll view, two layouts and four
 * includes in local fields. The dirty-flag methods only record whether a rebind is due.
 * executeBindings writes nothing to any view, so the views are filled elsewhere through the
 * references given to the base class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class BillDetailsBinding extends PlanDetailBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots 0–4, 7 and 9 have no entry here, so
   * mapBindings fills them from the views' binding tags instead of their ids.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_divider_grey_annual_statement, 5);
    sViewsWithIds.put(R.id.v_e_invoice_divider, 6);
    sViewsWithIds.put(R.id.divider_credit_limit, 8);
    sViewsWithIds.put(R.id.view_divider_grey_dsl, 10);
    sViewsWithIds.put(R.id.label_bill_details, 11);
    sViewsWithIds.put(R.id.v_bill_details, 12);
    sViewsWithIds.put(R.id.label_total_amount_due, 13);
    sViewsWithIds.put(R.id.tv_amount_due, 14);
    sViewsWithIds.put(R.id.tv_due_by, 15);
    sViewsWithIds.put(R.id.v_current_overdue_credit, 16);
    sViewsWithIds.put(R.id.tv_current, 17);
    sViewsWithIds.put(R.id.tv_overdue, 18);
    sViewsWithIds.put(R.id.tv_credit_limit, 19);
    sViewsWithIds.put(R.id.label_bill_date, 20);
    sViewsWithIds.put(R.id.tv_bill_date, 21);
    sViewsWithIds.put(R.id.v_check_pdf_bill, 22);
    sViewsWithIds.put(R.id.tv_check_pdf_title, 23);
    sViewsWithIds.put(R.id.v_annual_statement, 24);
    sViewsWithIds.put(R.id.tv_annual_statement_title, 25);
    sViewsWithIds.put(R.id.v_e_invoice, 26);
    sViewsWithIds.put(R.id.tv_e_invoice, 27);
    sViewsWithIds.put(R.id.label_manage_bill, 28);
    sViewsWithIds.put(R.id.v_manage_bill, 29);
    sViewsWithIds.put(R.id.v_ebill, 30);
    sViewsWithIds.put(R.id.ic_ebill, 31);
    sViewsWithIds.put(R.id.tv_ebill_status, 32);
    sViewsWithIds.put(R.id.v_direct_debit, 33);
    sViewsWithIds.put(R.id.ic_direct_debit, 34);
    sViewsWithIds.put(R.id.tv_direct_debit_status, 35);
    sViewsWithIds.put(R.id.v_credit_limit, 36);
    sViewsWithIds.put(R.id.ic_credit_limit, 37);
    sViewsWithIds.put(R.id.v_digital_spend_limit, 38);
    sViewsWithIds.put(R.id.ic_digital_spend_limit, 39);
    sViewsWithIds.put(R.id.v_payment_arrangement, 40);
    sViewsWithIds.put(R.id.ic_payment_arrangement, 41);
    sViewsWithIds.put(R.id.v_section_line_charges, 42);
    sViewsWithIds.put(R.id.label_service_charges, 43);
    sViewsWithIds.put(R.id.ll_line_charges_list, 44);
  }

  // views
  private final NestedScrollView scrollView;

  private final LinearLayout lineCharges;

  private final RootViewBinding includedCurrent;

  private final RootViewBinding includedOverdue;

  private final LinearLayout layoutBillSummary;

  private final RootViewBinding includedEbill;

  private final RootViewBinding includedDirectDebit;

  /**
   * Starts at -1 (every bit set), and invalidateAll replaces it with 1 during construction. Any
   * nonzero value means a rebind is still pending.
   */
  private long mDirtyFlags = -1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so there are no observed fields, and every change notification is
    // reported as not handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  public BillDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // 45 is the highest slot index plus one: ll_line_charges_list sits at 44.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments must follow the base constructor's parameter order. The divider includes in slots 5,
   * 6, 8 and 10 go through RootViewBinding.bind only when the view exists, so an absent include
   * yields null instead of failing.
   */
  private BillDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (bindings[8] != null) ? RootViewBinding.bind((View) bindings[8]) : null
        , (ImageView) bindings[37]
        , (ImageView) bindings[39]
        , (ImageView) bindings[34]
        , (ImageView) bindings[31]
        , (ImageView) bindings[41]
        , (TextView) bindings[20]
        , (TextView) bindings[11]
        , (TextView) bindings[28]
        , (TextView) bindings[43]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[44]
        , (TextView) bindings[14]
        , (TextView) bindings[25]
        , (TextView) bindings[21]
        , (TextView) bindings[23]
        , (TextView) bindings[19]
        , (TextView) bindings[17]
        , (TextView) bindings[35]
        , (TextView) bindings[15]
        , (TextView) bindings[27]
        , (TextView) bindings[32]
        , (TextView) bindings[18]
        , (ConstraintLayout) bindings[24]
        , (RelativeLayout) bindings[12]
        , (ConstraintLayout) bindings[22]
        , (RelativeLayout) bindings[36]
        , (LinearLayout) bindings[16]
        , (RelativeLayout) bindings[38]
        , (RelativeLayout) bindings[33]
        , (ConstraintLayout) bindings[26]
        , (bindings[6] != null) ? RootViewBinding.bind((View) bindings[6]) : null
        , (RelativeLayout) bindings[30]
        , (RelativeLayout) bindings[29]
        , (RelativeLayout) bindings[40]
        , (LinearLayout) bindings[42]
        , (bindings[5] != null) ? RootViewBinding.bind((View) bindings[5]) : null
        , (bindings[10] != null) ? RootViewBinding.bind((View) bindings[10]) : null
        );
    // Tagged views are looked up by their binding tag. That tag is cleared once the view is
    // mapped.
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.lineCharges = (LinearLayout) bindings[1];
    this.lineCharges.setTag(null);
    // Slots 3, 4, 7 and 9 are includes in the tagged range. They are bound in the same
    // null-tolerant way as the dividers passed to the base.
    this.includedCurrent = (bindings[3] != null) ? RootViewBinding.bind((View) bindings[3]) : null;
    this.includedOverdue = (bindings[4] != null) ? RootViewBinding.bind((View) bindings[4]) : null;
    this.layoutBillSummary = (LinearLayout) bindings[2];
    this.layoutBillSummary.setTag(null);
    this.includedEbill = (bindings[7] != null) ? RootViewBinding.bind((View) bindings[7]) : null;
    this.includedDirectDebit = (bindings[9] != null) ? RootViewBinding.bind((View) bindings[9]) : null;
    // The root tag is set before invalidateAll, so the binding can be reached from its root view
    // by the time the first rebind is requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags between the thread that invalidates and the one that runs
    // executeBindings. requestRebind runs after the lock is released.
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // Reports work as pending until executeBindings has cleared the flag. No child bindings
        // are consulted here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag without touching any view, because the layout has no expressions to
    // evaluate.
    synchronized (this) {
        mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
