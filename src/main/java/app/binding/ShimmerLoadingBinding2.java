/*
 * Binds a layout whose only view is a ShimmerFrameLayout root. With no id table and a one-slot
 * array, mapBindings returns just slot 0, which the constructor passes to ShimmerBinding. The rest
 * of the class keeps the usual pending-rebind flag, which drives no view change because there are
 * no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerLoadingBinding2 extends ShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All 64 bits set, the same value as -1; being non-zero, it marks a rebind as pending from the
     * start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShimmerLoadingBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
    }

    private ShimmerLoadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ShimmerFrameLayout) bindings[0]
        );
        // shimmerLayout is the parent's field filled from slot 0; its tag is cleared before
        // setRootTag.
        this.shimmerLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
