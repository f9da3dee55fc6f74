/*
 * Wraps a product card of eight indexed views in a data-binding object that sets no values. Slots
 * 1 to 7 come from the id map and slot 0 is the root RelativeLayout. All eight go to the
 * superclass, and this class keeps only a dirty flag that is pending from construction until the
 * first executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmezo.mymaxis.R;

public class ProductCardBinding extends ShopDiscoverMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Index of each view id in the bindings array
    static {
        // Slot 0 has no entry here; the array size 8 passed to mapBindings covers slots 0 to 7.
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.tv_category, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.tv_price_title, 4);
        viewsWithIds.put(R.id.v_price, 5);
        viewsWithIds.put(R.id.tv_price_slashed, 6);
        viewsWithIds.put(R.id.tv_price_description, 7);
    }

    public ProductCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the second argument, not the first; v_price, slot 5, is the only
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tag through the inherited rlDiscoverContainer field, which must be non-null
        // by this point or this line throws NullPointerException.
        this.rlDiscoverContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 2, not the 1 that the other bindings here use; only zero versus nonzero is ever
            // tested, so the value has no other effect.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; only the pending flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
