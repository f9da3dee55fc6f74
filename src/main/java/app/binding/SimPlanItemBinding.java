/*
 * Fills the ServiceSubscriptionBinding base for a SIM-plan row. mapBindings collects an eight-slot
 * array using viewIds, and the private constructor casts slots 2 to 7 into the base fields and
 * binds an optional included layout at slot 1. dirtyFlags, guarded by the instance lock, records a
 * pending rebind; executeBindings writes no view properties and only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class SimPlanItemBinding extends ServiceSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final RootViewBinding toolbarBinding;
    /**
     * Starts at -1, so hasPendingBindings is true before the first executeBindings.
     */
    private long dirtyFlags = -1;

    public SimPlanItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root at 0, the included layout at 1, and the ids at 2 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private SimPlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's parameter order: tv_msisdn, tv_plan_name,
        // tv_service_status, tv_sim_status, then v_end as RelativeLayout and v_start as
        // LinearLayout. Each cast must match that id's view type.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[2]
        );
        // Slot 1 has no entry in viewIds and may be null; the nested binding is then left null.
        this.toolbarBinding = bindings[1] != null ? RootViewBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until a later executeBindings clears the flag.
        invalidateAll();
    }

    // Maps each view id to its slot in the bindings array
    static {
        viewIds.put(R.id.v_start, 2);
        viewIds.put(R.id.tv_msisdn, 3);
        viewIds.put(R.id.tv_plan_name, 4);
        viewIds.put(R.id.v_end, 5);
        viewIds.put(R.id.tv_sim_status, 6);
        viewIds.put(R.id.tv_service_status, 7);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
