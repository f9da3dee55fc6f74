/*
 * Wraps an inflated saved card row: mapBindings fills seven slots from binding_N tags, slot 0
 * being the root LinearLayout and slots 1 to 6 the views handed in slot order to the
 * SavedCardBinding constructor. The layout has no variables or observed fields, so rebinding only
 * clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

/**
 * Binding of the saved card row (item_saved_card): the views SavedCardAdapter sets, by binding_N
 * tags.
 */
public class SavedCardBindingImpl extends SavedCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null id table: every slot must be tagged in the layout, since nothing is found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SavedCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count, indices 0 to 6; a view whose type differs from its cast throws
        // ClassCastException in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SavedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RoundedRelativeLayout) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The binding_N tags were needed only by mapBindings; they are cleared once each view is
        // held in a field.
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
