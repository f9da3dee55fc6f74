/*
 * Binds a usage row of fixed views under a LinearLayout root: three texts, an end view, and a
 * nested RootViewBinding built from the divider slot. The public constructor maps the layout into
 * a six-slot array. The private one hands the views up to ManageDatapoolBinding and then schedules
 * a first rebind. The layout has no variables, so rebinding only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class DataUsageBinding extends ManageDatapoolBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array built by mapBindings, with slot 0 as the root. They decide
        // which array entry each superclass argument reads.
        sViewsWithIds.put(R.id.v_divider, 1);
        sViewsWithIds.put(R.id.tv_msisdn_number, 2);
        sViewsWithIds.put(R.id.tv_current_usage, 3);
        sViewsWithIds.put(R.id.v_end, 4);
        sViewsWithIds.put(R.id.tv_total_data, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DataUsageBinding(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DataUsageBinding(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings
    ) {
        // Slot 1 (v_divider) is wrapped in its own RootViewBinding. If that view is absent, the
        // nested binding is passed as null instead of failing.
        super(
            bindingComponent,
            root,
            0,
            (TextView) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[5],
            bindings[1] != null ? RootViewBinding.bind((View) bindings[1]) : null,
            (LinearLayout) bindings[4]
        );
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        mboundView0.setTag(null);
        setRootTag(root);
        /* 
         * Invalidate through the data binding runtime.
         */
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    protected boolean onFieldChange(
        final int localFieldId,
        @Nullable final Object object,
        final int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
