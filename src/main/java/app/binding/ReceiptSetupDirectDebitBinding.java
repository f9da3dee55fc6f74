/*
 * Binds a direct-debit setup receipt screen whose root is a LinearLayout. mapBindings fills ten
 * slots. The private constructor wraps slot 3 with PaymentDetailBinding2.bind and slot 2 with
 * ToolbarBinding3.bind, and passes them with the remaining views to SummaryBinding. It then clears
 * the root and layoutContent tags, registers the binding and marks it dirty. With no variables,
 * executeBindings only resets dirtyFlags.
 */
package app.binding;

import com.selmezo.mymaxis.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ReceiptSetupDirectDebitBinding extends SummaryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ReceiptSetupDirectDebitBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slots 0 and 1 have no entry here; mapBindings can fill them only through tags on those
        // views.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.billing_receipt_details, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.v_progress, 5);
        sViewsWithIds.put(R.id.iv_thank_you, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_message, 8);
        sViewsWithIds.put(R.id.btn_setup_direct_debit, 9);
    }

    private ReceiptSetupDirectDebitBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each included layout is wrapped only when its slot is non-null, so a missing toolbar or
        // details view passes null. v_progress must be a ProgressBar and scrollView a
        // NestedScrollView.
        super(bindingComponent, view, 0, bindings[3] != null ? PaymentDetailBinding2.bind((View) bindings[3]) : null, (Button) bindings[9], (ImageView) bindings[6], (NestedScrollView) bindings[4], bindings[2] != null ? ToolbarBinding3.bind((View) bindings[2]) : null, (TextView) bindings[8], (TextView) bindings[7], (LinearLayout) bindings[1], (ProgressBar) bindings[5]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // layoutContent is an inherited field set by the superclass constructor; if it is null,
        // this setTag call throws NullPointerException.
        this.layoutContent.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 1 and requests a rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
