/*
 * Binds a row of seven mapped views plus the root to its superclass: a divider, an image container
 * with its icon, and name, description, slashed-price and price labels. mapBindings fills an
 * eight-slot array, the private constructor passes the root LinearLayout from slot 0 and the other
 * views to the superclass, and the divider slot is wrapped with RootViewBinding.bind. There are no
 * variables or observed fields, so dirtyFlags holds one bit that invalidateAll sets and
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class MiPassBinding extends DataPlanContentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 1);
        sViewsWithIds.put(R.id.layout_mi_pass_image, 2);
        sViewsWithIds.put(R.id.icon_mi_pass, 3);
        sViewsWithIds.put(R.id.lbl_mi_pass_name, 4);
        sViewsWithIds.put(R.id.lbl_mi_pass_description, 5);
        sViewsWithIds.put(R.id.lbl_mi_pass_slash_price, 6);
        sViewsWithIds.put(R.id.lbl_mi_pass_price, 7);
    }

    public MiPassBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private MiPassBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 1 holds the divider view; it is wrapped in its own RootViewBinding only when
        // mapBindings found it, otherwise null is passed.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[6],
                bindings[1] != null ? RootViewBinding.bind((View) bindings[1]) : null);
        // leftLayout is set by the superclass from one of the views above; its tag is cleared
        // before setRootTag records this binding on root.
        this.leftLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a requested rebind has not yet run; this layout has no included bindings
            // to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
