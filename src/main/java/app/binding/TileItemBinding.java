/*
 * Binds a tile item layout with a title, a description and an icon container inside a rounded
 * root. Three ids map to slots 1 to 3, the constructor casts them for the superclass, and the root
 * in slot 0 stays here. With no variables, rebinding only resets a dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class TileItemBinding extends ImportantNoticeBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids plus the root in slot 0 make the 4 slots requested below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
    }
    private final com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public TileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in reverse slot order, description slot 3 first and the icon container
        // slot 1 last, matching the superclass's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout) bindings[1]
        );
        this.rootLayout = (com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout) bindings[0];
        // The root's tag is cleared after lookup, before setRootTag associates this binding with
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because the layout has no variables; any nonzero value makes
            // hasPendingBindings return true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
