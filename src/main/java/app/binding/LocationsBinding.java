/*
 * Binds a locations screen layout to ToolbarContainerBinding. mapBindings fills four slots, with
 * the toolbar at 1 and the locations container at 3 found by id, and the constructor hands those
 * two to the parent. Slot 0 becomes the root LinearLayout and slot 2, if present, a
 * RootViewBinding. No variables are bound, so the dirty flag only records whether executeBindings
 * has run since the last invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class LocationsBinding extends ToolbarContainerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The count 4 passed to mapBindings covers slots 0 to 3; only slots 1 and 3 are keyed by
        // id.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.v_locations, 3);
    }

    private final LinearLayout llLayout;

    public LocationsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent,
                        root,
                        4,
                        sIncludedLayouts,
                        sViewsWithIds
                ));
    }

    private LocationsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                bindings[1] != null
                        ? ToolbarBinding2.bind((View) bindings[1])
                        : null,
                (LinearLayout) bindings[3]);
        // mDirtyFlags has no initializer, so this line gives it its non-zero start value before
        // invalidateAll replaces it with 1.
        this.mDirtyFlags = -1;
        this.llLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on root.
        this.llLayout.setTag(null);
        this.rootViewBinding = bindings[2] != null
                ? RootViewBinding.bind((View) bindings[2])
                : null;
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

    private long mDirtyFlags;
    private final RootViewBinding rootViewBinding;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
