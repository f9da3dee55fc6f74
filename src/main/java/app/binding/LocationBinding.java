/*
 * Wires the location panel layout to the typed fields declared by BaseLayoutBinding. The public
 * constructor lets mapBindings fill a thirteen-slot array from the root using the id table, then
 * the private constructor casts each slot to its widget type and passes them on. With no layout
 * variables, the binding state is one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings resets it, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class LocationBinding extends BaseLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    /**
     * Slot 0 has no id entry; it holds the RoundedRelativeLayout root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_current_location, 1);
        sViewsWithIds.put(R.id.btn_current_location, 2);
        sViewsWithIds.put(R.id.iv_current_location, 3);
        sViewsWithIds.put(R.id.progress_current_location, 4);
        sViewsWithIds.put(R.id.tv_location_message, 5);
        sViewsWithIds.put(R.id.v_location_details, 6);
        sViewsWithIds.put(R.id.tv_location_details, 7);
        sViewsWithIds.put(R.id.progress_network_status, 8);
        sViewsWithIds.put(R.id.btn_primary, 9);
        sViewsWithIds.put(R.id.v_favourites, 10);
        sViewsWithIds.put(R.id.v_favourite_list, 11);
        sViewsWithIds.put(R.id.tv_favourites, 12);
    }

    private final RoundedRelativeLayout rootLayout2;

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public LocationBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0 plus the twelve ids from 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedViews, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private LocationBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the superclass signature, not slot order: slot 2, a RelativeLayout,
        // comes first, and slot 1, a LinearLayout, comes later; any change to the id table means
        // rechecking these indexes.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[2],
                (android.widget.Button) bindings[9], (android.widget.ImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[4], (android.widget.ProgressBar) bindings[8],
                (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5], (android.widget.LinearLayout) bindings[1],
                (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[6]);
        // The cast throws ClassCastException if the layout's root view is not a
        // RoundedRelativeLayout.
        this.rootLayout2 = (RoundedRelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
