/*
 * Binds a six-slot layout with no variables to the FourTextBinding base. The constructor maps the
 * root's views into slots, hands four TextViews to the base, wraps slot 1 as a RootViewBinding,
 * and then marks everything dirty. mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock. No
 * field is observed, so invalidateAll is the only thing here that sets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class AccountInfoBinding3 extends FourTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final RootViewBinding rootViewBinding;
    private final LinearLayout rootLayout;

    public AccountInfoBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 6-element array in which slot 0 holds the layout whose tag is
        // cleared below and slots 2 to 5 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AccountInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes slots 3, 5, 4 and 2 in that order, which per sViewsWithIds are
        // tv_acc_info_detail_plan, tv_acc_info_detail_puk, tv_acc_info_status and tv_msisdn. All
        // four are TextViews, so reordering them still compiles but swaps the views.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        Object bindingFieldTamp = bindings[1];
        // Slot 1 may be empty, and then rootViewBinding stays null.
        this.rootViewBinding = bindingFieldTamp != null ? RootViewBinding.bind((View) bindingFieldTamp) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has nothing to apply, so running the bindings only clears the dirty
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
        sViewsWithIds.put(R.id.tv_msisdn, 2);
        sViewsWithIds.put(R.id.tv_acc_info_detail_plan, 3);
        sViewsWithIds.put(R.id.tv_acc_info_status, 4);
        sViewsWithIds.put(R.id.tv_acc_info_detail_puk, 5);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
