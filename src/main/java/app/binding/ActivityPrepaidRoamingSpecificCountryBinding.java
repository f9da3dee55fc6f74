/*
 * Data binding for a tabbed screen. Five slots are mapped: the include at slot 1 is wrapped by
 * ToolbarBinding3, and the pager, progress bar and tab layout go to TabPagerBinding in that order.
 * No variables exist, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.R;

/**
 * Binding of the prepaid roaming country screen (activity_prepaid_roaming_specific_country):
 * toolbar, tabs and their pages.
 */
public class ActivityPrepaidRoamingSpecificCountryBinding extends TabPagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // include_tabs is the one view found by ID. Its slot 1 is the one bound through
        // ToolbarBinding3 below.
        sViewsWithIds.put(R.id.include_tabs, 1);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityPrepaidRoamingSpecificCountryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPrepaidRoamingSpecificCountryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[1] != null ? ToolbarBinding3.bind((View) bindings[1]) : null
            , (ViewPager) bindings[2]
            , (ProgressBar) bindings[3]
            , (TabLayout) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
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
            // True from construction until executeBindings, since invalidateAll in the constructor
            // sets bit 0.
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
            // Nothing is bound from data, so clearing the flags is the whole rebind. After it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
