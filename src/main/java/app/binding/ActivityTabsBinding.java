/*
 * Data binding for a tabbed container. Four slots are mapped: the include at slot 2 is wrapped by
 * ToolbarBinding2, and the tab layout and pager are passed to TabsBinding around it. No variables
 * are declared, so the binding's only state is the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.R;

/**
 * Binding of the downloaded-deals container (activity_downloaded_deals_container): toolbar, tabs
 * and their pages.
 */
public class ActivityTabsBinding extends TabsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // toolbar_binding is looked up by ID into slot 2, the slot the constructor binds with
        // ToolbarBinding2.
        sViewsWithIds.put(R.id.toolbar_binding, 2);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the tab layout, 2 the include and 3 the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , bindings[2] != null ? ToolbarBinding2.bind((View) bindings[2]) : null
            , (ViewPager) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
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
            // Clearing to zero is all a rebind does. hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
