/*
 * Binds a row with a rounded icon container and a title to its superclass. The two ids get slots 1
 * and 2, mapBindings fills a three-slot array from the root, and the private constructor casts the
 * slots, keeps the rounded root from slot 0 and requests a first rebind. With no variables or
 * observed fields, dirtyFlags is a single "rebind requested" bit that executeBindings resets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class IconTitleBinding extends CurrentCountryNotiItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public IconTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at index 0 and the two mapped ids; a view missing from the layout
        // leaves a null slot, which the casts pass through unchanged.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconTitleBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (RoundedRelativeLayout) bindings[1]);
        this.rootLayout = (RoundedRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 stands for everything; this layout has no finer-grained bits.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    private final RoundedRelativeLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
