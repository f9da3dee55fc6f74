/*
 * Binds a statement date row: a ConstraintLayout root, an optional included RootViewBinding, a
 * date TextView and an arrow ImageView. mapBindings fills four slots, and the date and arrow go to
 * ItemBillStatementBinding. The class keeps the root and the include and tracks a pending rebind
 * in mDirtyFlags, which has no views to update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class StatementDateBinding extends ItemBillStatementBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final RootViewBinding mboundView01;

    public StatementDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the include, 2 the date and 3 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StatementDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arrow from slot 3 comes before the date from slot 2, matching the parent's parameter
        // order.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Binding the include before the root is harmless, because neither step reads the other.
        this.mboundView01 = bindings[1] != null ? RootViewBinding.bind((View) bindings[1]) : null;
        // Slot 0 is required, because setTag on a null root would throw.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran after the last executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting under the lock pairs with invalidateAll, so a concurrent invalidation is
            // not dropped.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are absent from the table and are filled by mapBindings without this ID
        // lookup.
        sViewsWithIds.put(R.id.tv_statement_date, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
