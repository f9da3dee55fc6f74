/*
 * Binds the outage checker screen's root LinearLayout, outage RecyclerView and optional toolbar,
 * and hands the list and the toolbar binding to RecyclerBinding. mapBindings fills a three-entry
 * array: entry 0 is the root, entry 1 the list and entry 2 the view with id toolbar_binding. No
 * variables or data are observed, so rebinding only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selmezo.mymaxis.R;

/**
 * Binding of the network-outage checker screen (activity_network_outage_checker): toolbar and the
 * list of outages.
 */
public class OutageCheckerBinding extends RecyclerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the toolbar view's id to entry 2 of the bindings array.
        sViewsWithIds.put(R.id.toolbar_binding, 2);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public OutageCheckerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OutageCheckerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , bindings[2] != null ? ToolbarBinding2.bind((View) bindings[2]) : null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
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
}
