/*
 * Data binding for a data pass item: an image, a name and a description inside a rounded root
 * layout. mapBindings resolves the three ID'd views into slots 1 to 3 of a 4-slot array, and slot
 * 0 becomes the root. The views are stored by the ImageTitleSubtitleBinding superclass. The
 * binding itself only tracks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.selmezo.mymaxis.R;

public class DataPassItemBinding extends ImageTitleSubtitleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three IDs plus the root at slot 0 give the 4 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_data_pass, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
    }
    /**
     * Set to -1 so a new binding counts as pending until executeBindings clears it to 0.
     */
    private long dirtyFlags = -1;
    private final com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout rootLayout;

    public DataPassItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DataPassItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 (tv_desc) comes
        // before slot 2 (tv_name).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root must be a RoundedRelativeLayout, or this cast throws.
        this.rootLayout = (com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
