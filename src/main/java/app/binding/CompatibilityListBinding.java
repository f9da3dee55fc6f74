/*
 * Binds a layout that has no variables. The constructor maps the inflated tree into a five-slot
 * array, hands the primary button, the toolbar include and a LinearLayout to ButtonPanelBinding2,
 * and then tags the root and calls invalidateAll(). A single dirtyFlags word is the only state:
 * invalidateAll() sets it and requests a rebind, executeBindings() clears it without touching any
 * view, and hasPendingBindings() tests it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class CompatibilityListBinding extends ButtonPanelBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids map to slots 1, 3 and 4. Slot 0 (the root LinearLayout) and slot 2 (the view
     * handed to RootViewBinding.bind) are read from the array without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.v_compatibility_list, 3);
        sViewsWithIds.put(R.id.btn_primary, 4);
    }

    private final LinearLayout rootLayout;
    private final RootViewBinding toolbarLayout;
    private long dirtyFlags = -1L;

    public CompatibilityListBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 is one past the highest slot, 4, so the array covers indices 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CompatibilityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing toolbar include passes null instead of calling bind() on null. The 0 tells
        // ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0, (Button) bindings[4], (bindings[1] != null) ? ToolbarBinding2.bind((View) bindings[1]) : null, (LinearLayout) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        toolbarLayout = (bindings[2] != null) ? RootViewBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Called after all fields are set, so requestRebind() runs on a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
