/*
 * Binds a layout that has no variables to TabbedProgressBinding. Seven mapped slots supply a
 * progress bar, a tab layout, a view pager and an optional toolbar include to the superclass. The
 * FrameLayout root, a LinearLayout and an optional RootViewBinding are kept here. After clearing
 * the tags on the kept views and tagging the root, the constructor calls invalidateAll(), which
 * requests a rebind; executeBindings() answers it only by clearing dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.R;

public class RoamingBinding extends TabbedProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids map to slots 3 through 6. Slots 0, 1 and 2 (the FrameLayout root, a LinearLayout
     * and the view given to RootViewBinding.bind) have no id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout contentLayout;
    private final RootViewBinding toolbarLayout;
    private final FrameLayout rootFrame;
    /**
     * Starts with all bits set (-1). invalidateAll() narrows it to 1 and executeBindings() clears it to 0.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.roaming_tab_layout, 4);
        sViewsWithIds.put(R.id.roaming_view_pager, 5);
        sViewsWithIds.put(R.id.roaming_progress_bar, 6);
    }

    public RoamingBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots cover indices 0 through 6.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RoamingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar include in slot 3 is bound with ToolbarBinding3, and null is passed if that
        // slot is empty.
        super(bindingComponent, root, 0, (ProgressBar) bindings[6], (TabLayout) bindings[4], (ViewPager) bindings[5],
                (bindings[3] != null) ? ToolbarBinding3.bind((View) bindings[3])
                        : null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        // Slot 2 is optional in the same way: a null slot leaves this field null instead of
        // reaching RootViewBinding.bind.
        toolbarLayout = (bindings[2] != null) ? RootViewBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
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
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
