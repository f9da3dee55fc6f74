/*
 * Wraps a deal category layout with a header and a list in a data-binding object that sets no
 * values. mapBindings fills a three-slot array; the private constructor passes slots 1 and 2 to
 * the superclass and keeps slot 0. A dirty flag, pending from construction, is cleared by the
 * first executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmezo.mymaxis.R;

public class DealCategoryBinding2 extends ListRecyclerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Index of each view id in the bindings array
    static {
        // Slot 0 has no entry here and holds the root. The view whose id is layout_header goes to
        // slot 1 and on to the superclass, not to the private layoutHeader field.
        viewsWithIds.put(R.id.layout_header, 1);
        viewsWithIds.put(R.id.recyclerViewDealCategory, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout layoutHeader;

    public DealCategoryBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private DealCategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // layoutHeader holds the root RelativeLayout from slot 0, whose tag is then cleared.
        this.layoutHeader = (android.widget.RelativeLayout) bindings[0];
        this.layoutHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Set to -1 once super returns, then to 1 by invalidateAll in the constructor; any nonzero
     * value means a rebind is pending.
     */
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
