/*
 * Connects a menu-item card layout, rooted at a RoundedRelativeLayout, to its SupportCardBinding
 * base. mapBindings fills a five-slot array, the private constructor casts slots 1 to 4 into the
 * base fields, and dirtyFlags tracks pending rebinds under the instance lock. executeBindings
 * writes no view properties, so a rebind only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class MenuItemBinding extends SupportCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final RoundedRelativeLayout rootLayout;
    /**
     * Starts at -1, which is non-zero, so a pending binding is reported until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public MenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold 0 for the root and 1 to 4 from viewIds; raising any slot past 4 requires
        // raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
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

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: arrow, icon, description,
        // title. Swapping the two ImageView slots or the two TextView slots would still compile.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RoundedRelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true and requests a rebind right after construction.
        invalidateAll();
    }

    // Maps each view id to its slot in the bindings array
    static {
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.iv_arrow, 3);
        viewIds.put(R.id.tv_description, 4);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
