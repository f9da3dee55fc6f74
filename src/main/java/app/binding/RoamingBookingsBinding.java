/*
 * Wraps an inflated roaming bookings layout: mapBindings fills six slots, the root LinearLayout in
 * slot 0 and four views in slots 1 to 4 that the ListBinding constructor receives, while slot 5 is
 * the included toolbar found by id and wrapped in ToolbarBinding2. No variables or observed fields
 * exist, so the dirty flag set by invalidateAll is only cleared again by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selmezo.mymaxis.R;

/**
 * Binding of the roaming bookings screen (activity_roaming_bookings): toolbar, the bookings list
 * and its empty state.
 */
public class RoamingBookingsBinding extends ListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the included toolbar is found by id, into slot 5; the other slots come from binding_N
     * tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_binding, 5);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts non-zero so hasPendingBindings reports true before the first rebind.
     */
    private long mDirtyFlags = -1L;

    public RoamingBookingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RoamingBookingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. If the toolbar slot is null, null is passed
        // instead of calling ToolbarBinding2.bind, which throws when its toolbar child is missing.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , bindings[5] != null ? ToolbarBinding2.bind((View) bindings[5]) : null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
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
