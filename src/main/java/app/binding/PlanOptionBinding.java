/*
 * Wraps one plan option row of eight indexed views in a data-binding object that sets no values.
 * Slots 3 to 7 come from the id map. Slots 0 to 2 hold the root, a RelativeLayout passed to the
 * superclass, and an optional included view bound as RootViewBinding. A dirty flag, pending from
 * construction, is cleared by the first executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmezo.mymaxis.R;

public class PlanOptionBinding extends TenureSelectionBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Index of each view id in the bindings array
    static {
        // Numbering starts at 3 because slots 0, 1 and 2 are filled without ids; the array size 8
        // passed to mapBindings covers slots 0 to 7.
        viewsWithIds.put(R.id.radioBtn, 3);
        viewsWithIds.put(R.id.tv_month, 4);
        viewsWithIds.put(R.id.tv_normal_price, 5);
        viewsWithIds.put(R.id.tv_discounted_price, 6);
        viewsWithIds.put(R.id.tv_discription, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mainLayout;
    @Nullable
    private final app.binding.RootViewBinding planInfo;

    public PlanOptionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private PlanOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; for example tv_month maps to slot 4,
        // which goes in as the fourth argument.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        // planInfo stays null when slot 2 is empty, so callers must check it before use.
        this.planInfo = (bindings[2] != null) ? app.binding.RootViewBinding.bind((android.view.View) bindings[2]) : null;
        // Clears the tag of the view held in the inherited tvTenureLabel field.
        this.tvTenureLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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
