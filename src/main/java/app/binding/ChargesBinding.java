/*
 * Binds an eight-slot layout with no variables to the LineChargesBottomSheetBinding base. The
 * constructor maps views into slots, passes seven of them to the base, clears the slot-0 layout's
 * tag, stores this binding on root and schedules a first rebind. mDirtyFlags is the only state:
 * invalidateAll sets it to 1, executeBindings sets it to 0 and hasPendingBindings checks it, each
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.R;

public class ChargesBinding extends LineChargesBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public ChargesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 8 slots, with slot 0 the LinearLayout kept below and slots 1 to 7
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChargesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 7 are rv_current_line_charge and rv_unbilled_line_charge, and slot 5 is
        // v_current_empty. Slots 3, 2 and 6 are v_current_line_charges, v_main and
        // v_unbilled_line_charges, and slot 1 is v_tabs. The two RecyclerViews and the three
        // RelativeLayouts share types, so swapping positions compiles but binds the wrong views.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[7]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[2]
                , (TabLayout) bindings[1]
                , (RelativeLayout) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read on the slot-0 layout, leaving the tag free for other
        // use.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            // With a local field count of 0, no field ever notifies, and every id returns false.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has nothing to apply, so running the bindings only resets the dirty
            // state.
            mDirtyFlags = 0;
        }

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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_tabs, 1);
        sViewsWithIds.put(R.id.v_main, 2);
        sViewsWithIds.put(R.id.v_current_line_charges, 3);
        sViewsWithIds.put(R.id.rv_current_line_charge, 4);
        sViewsWithIds.put(R.id.v_current_empty, 5);
        sViewsWithIds.put(R.id.v_unbilled_line_charges, 6);
        sViewsWithIds.put(R.id.rv_unbilled_line_charge, 7);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
