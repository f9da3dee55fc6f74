/*
 * Binds a contract rebate row whose layout declares no variables, so the class only looks up
 * views. mapBindings fills a nine-slot array from the id table below, the constructor hands those
 * views to ContractPeriodItemBinding and marks itself dirty, and executeBindings just clears the
 * dirty bits that hasPendingBindings reads under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class ContractRebateItemBinding extends ContractPeriodItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is left for the root, so
     * the ids use 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_contract_period_check, 1);
        sViewsWithIds.put(R.id.iv_check, 2);
        sViewsWithIds.put(R.id.tv_rebate_duration, 3);
        sViewsWithIds.put(R.id.tv_device_name, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_offer_price, 6);
        sViewsWithIds.put(R.id.tv_contract_rebate_comp, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until m() runs.
     */
    private long mDirtyFlags = -1L;

    public ContractRebateItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at index 0 plus the eight table entries at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContractRebateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: iv_check
        // at slot 2 comes first and the root container at slot 0 comes third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );

        // container is assigned by the superclass constructor, so clearing its tag must come after
        // the super call.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: the flags are -1 before anything runs and 1 after invalidateAll, and both
            // count as pending; only 0, after executeBindings, returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0, then calls requestRebind() outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }





    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {

        // No observable fields are registered (local field count 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
