/*
 * Binds the country list layout: its root LinearLayout, an optional toolbar and a RecyclerView,
 * each found through a table from view id to slot index. The layout has no variables or
 * expressions, so a rebind only clears the dirty flag. hasPendingBindings stays true from
 * construction until that first rebind runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class CountryListBinding extends RecyclerListBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indexes used by mapBindings: 0 is the root, 1 the toolbar and 2 the RecyclerView. The
     * count of 3 passed to mapBindings covers the highest index.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ls_country_list, 2);
    }

    public CountryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CountryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar slot can be null. A ToolbarBinding2 is created only when that view exists.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (bindings[1] != null) ? ToolbarBinding2.bind((View) bindings[1]) : null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags is read and written only under the instance lock, so the side that
            // schedules a rebind and executeBindings always see the same value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
