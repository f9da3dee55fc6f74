/*
 * Binds a location list item's views by mapping six view ids to slots. The private constructor
 * casts the slots and passes them to the superclass, and the relative-layout root in slot 0 stays
 * here. Since the layout has no variables, binding only clears a dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class LocationItemBinding2 extends LocationItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 6, and slot 0 is left for the root, so 7 slots are mapped below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.linLayout, 2);
        sViewsWithIds.put(R.id.textViewCity, 3);
        sViewsWithIds.put(R.id.textViewAddress, 4);
        sViewsWithIds.put(R.id.textViewDistance, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    private final android.widget.RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public LocationItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LocationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass's parameter order; the address in slot 4 is
        // passed before the city in slot 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after it has been resolved, and setRootTag then ties this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Asks for a first binding pass; executeBindings will only clear the flag again.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to copy into views, so the pass just marks the
        // binding clean.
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
