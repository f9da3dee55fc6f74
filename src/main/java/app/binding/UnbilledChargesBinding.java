/*
 * Binds an unbilled-charges screen whose root is a ScrollView. mapBindings fills five slots, and
 * the constructor passes the amount description, the charges holder and the header layout to
 * RelativeContentBinding. Slot 2, when present, is wrapped in a TotalChargesBinding. There are no
 * variables, so mDirtyFlags only marks whether a rebind is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class UnbilledChargesBinding extends RelativeContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are keyed by id; slots 0, 1 and 2 are not listed here, and only slot
        // 2 is null-checked in the constructor.
        sViewsWithIds.put(R.id.ll_unbilled_charges_holder, 3);
        sViewsWithIds.put(R.id.lbl_unbilled_amount_description, 4);
    }

    private final ScrollView scrollView;

    public UnbilledChargesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent,
                        root,
                        5,
                        sIncludedLayouts,
                        sViewsWithIds)
        );
    }

    private UnbilledChargesBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The parent receives the slots in the order 4, 3 and then 1.
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[4],
                (LinearLayout) bindings[3],
                (RelativeLayout) bindings[1]
        );
        // The field initializer has already set -1; this repeats it before invalidateAll sets 1.
        this.mDirtyFlags = -1;
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Null when slot 2 is empty; otherwise it wraps that view.
        this.includedLayout = bindings[2] != null
                ? TotalChargesBinding.bind((View) bindings[2])
                : null;
        // headerLayout is used without a check, so slot 1 must hold a view.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    private long mDirtyFlags = -1L;
    /**
     * Final and assigned once in the constructor.
     */
    private final TotalChargesBinding includedLayout;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
