/*
 * Binds a checkable price row whose root is a ConstraintLayout. mapBindings fills seven slots:
 * slot 0 is the root, slots 2 to 6 come from the id table and go to BillOptionBinding, and slot 1
 * is wrapped through RootViewBinding.bind. Construction marks everything dirty, but the layout has
 * no variables, so executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class CheckablePriceBinding extends BillOptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Null when mapBindings left slot 1 empty.
     */
    private final RootViewBinding checkBinding;
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public CheckablePriceBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slot 1 has no entry in this table, so mapBindings can fill it only through a tag on that
        // view.
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_slash_price, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.btn_check, 5);
        sViewsWithIds.put(R.id.iv_check, 6);
    }

    private CheckablePriceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: btn_check (slot 5,
        // cast to RelativeLayout), iv_check, tv_name, tv_price, then tv_slash_price. A view whose
        // type differs from its cast throws ClassCastException here.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[5], (ImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.checkBinding = bindings[1] != null ? RootViewBinding.bind((View) bindings[1]) : null;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's tag, which mapBindings read while collecting slots.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 1 and requests a rebind. That rebind only resets the flags to 0.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
