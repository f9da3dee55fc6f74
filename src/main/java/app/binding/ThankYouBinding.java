/*
 * Binds a thank-you screen whose toolbar and one other sub-view are bound through their own
 * binding classes. mapBindings fills seven slots, the constructor casts the plain views, and it
 * wraps two slots with static bind helpers. The LinearLayout root and the second wrapped binding
 * stay private here. No variables exist, so binding work only clears a dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class ThankYouBinding extends BannerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 2 have no id here; mapBindings finds the root and the view for slot 2 by their
     * tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.v_primary, 3);
        sViewsWithIds.put(R.id.iv_thank_you, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
    }
    private final android.widget.LinearLayout rootLayout;
    private final RootViewBinding footerBinding;
    private long dirtyFlags = -1L;

    public ThankYouBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ThankYouBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped with ToolbarBinding2.bind only when it is present; if the view is
        // missing, the superclass gets null instead of a binding.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , bindings[1] != null ? ToolbarBinding2.bind((View) bindings[1]) : null
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The same null check applies to slot 2, so footerBinding may be null and must be checked
        // before use.
        this.footerBinding = bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Runs last, after both nested bindings exist, so the requested rebind sees a complete
        // object.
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
