/*
 * Binds the bill statement layout's views to the fields of BillBaseBinding through the data
 * binding library, with no variables and no observable fields. The public constructor has
 * mapBindings fill an 18-slot array; viewIdIndex assigns slots to views found by id. The private
 * constructor casts each slot into the superclass or its own fields, clears their tags and calls
 * invalidateAll. dirtyFlags is the only per-instance state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BillStatementBinding extends BillBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    /**
     * Maps each view id to its index in the array from mapBindings. Slots 0 to 4 have no id entry
     * here, yet the private constructor reads them as the scroll root, two ConstraintLayouts and
     * two included layouts.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    private final NestedScrollView scrollRoot;
    @Nullable
    private final RootViewBinding includedBillInfo1;
    @Nullable
    private final RootViewBinding includedBillInfo;
    /**
     * Starts at -1, with every bit set, so a new binding reports pending work until its first
     * executeBindings. Any nonzero value means pending.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdIndex.put(com.selmezo.mymaxis.R.id.ll_last_3_payments_section, 5);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.tv_no_payment_message, 6);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.tv_billing_detail_past_date_one, 7);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.tv_billing_detail_past_amount_one, 8);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.tv_billing_detail_past_date_two, 9);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.tv_billing_detail_past_amount_two, 10);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.ll_billing_detail_past_charges_three, 11);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.tv_billing_detail_past_date_three, 12);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.tv_billing_detail_past_amount_three, 13);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.v_bill_info, 14);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.tv_bill_info, 15);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.rv_bill_statement, 16);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.tv_billing_detail_past_no_ebill, 17);
    }

    public BillStatementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 18 sizes the array to slots 0 through 17, one past the highest index
        // registered in viewIdIndex (16 for rv_bill_statement, 17 for
        // tv_billing_detail_past_no_ebill).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, bindingIncludes, viewIdIndex));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass receives 0 local fields, so no observable is registered that could report
        // a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to write to the views, so a bind pass only clears the
        // flags. It takes the same lock as invalidateAll and hasPendingBindings.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending, and requestRebind then schedules the
            // executeBindings pass that clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private BillStatementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, in that constructor's
        // parameter order rather than slot order. For example, rv_bill_statement is registered as
        // slot 16, so bindings[16] goes in sixth as the RecyclerView. A view of the wrong type at
        // a slot throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[14]
        );
        // paymentRow1 and paymentRow2 are superclass fields assigned by the call above. Their tags
        // are cleared together with the scroll root's.
        this.paymentRow1.setTag(null);
        this.paymentRow2.setTag(null);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        // Slots 3 and 4 are wrapped with RootViewBinding.bind when present. An empty slot leaves
        // the field null, so readers must check for null.
        this.includedBillInfo1 = bindings[3] != null ? RootViewBinding.bind((View) bindings[3]) : null;
        this.includedBillInfo = bindings[4] != null ? RootViewBinding.bind((View) bindings[4]) : null;
        setRootTag(root);
        // Runs last, after every field is assigned, so the first bind pass sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
