/*
 * Binds the item layout holding iv_msisdn and tv_msisdn, which declares no data variables. The
 * constructor finds the two views and the LinearLayout root in one pass and passes them to
 * ItemTopUpAidBinding, with the root as container. It then marks the binding dirty.
 * executeBindings only clears that mark and writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class ItemMsisdnBinding extends ItemTopUpAidBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_msisdn, 1);
        sViewsWithIds.put(R.id.tv_msisdn, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemMsisdnBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in slot 0 and the two ids at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMsisdnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout from slot 0 is passed in the middle, as the container argument,
        // between the image and the text.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        // The container is the root view, so its locating tag is cleared before setRootTag stores
        // this binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Since executeBindings writes nothing, the only visible effect is that
            // hasPendingBindings returns true until the requested rebind runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
