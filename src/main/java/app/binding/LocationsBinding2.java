/*
 * Concrete data binding for a layout with a header and a locations recycler view; it supplies the
 * views that RecyclerListBinding expects. The public constructor has ViewDataBinding.mapBindings
 * walk the root once and fill a three-slot array: slot 0 holds the root, and slots 1 and 2 hold
 * the ids listed in viewIds. The layout has no variables, so binding only clears a dirty flag that
 * invalidateAll set during construction.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class LocationsBinding2 extends RecyclerListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is left for the
        // root, which is why the count passed below is 3.
        viewIds.put(R.id.layout_header, 1);
        viewIds.put(R.id.recyclerViewLocations, 2);
    }

    // views
    private final RelativeLayout rootLayout7;

    public LocationsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private LocationsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout7 = (RelativeLayout) bindings[0];
        // The root's tag is cleared first; setRootTag then stores this binding on the root so
        // DataBindingUtil can find it from that view.
        this.rootLayout7.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object variable, int variableId) {
        return false;
    }

    // dirty flag
    private long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the field's starting value of -1; only 0
        // means nothing is pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to views, so a rebind just resets the flag under the same lock
        // that invalidateAll uses.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
