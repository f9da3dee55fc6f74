/*
 * Binds a subscription item layout that declares no data variables. One mapBindings pass finds
 * seven id views and the LinearLayout root. The view in slot 1 is wrapped in its own
 * RootViewBinding, and the results are passed to FavouriteServiceItemBinding. The dirty flag is
 * set by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class ItemSubscriptionBinding extends FavouriteServiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are what the constructor indexes; for example, iv_check at 2 is
        // passed first as the ImageView.
        sViewsWithIds.put(R.id.v_divider, 1);
        sViewsWithIds.put(R.id.iv_check, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.tv_subscription_msisdn, 4);
        sViewsWithIds.put(R.id.tv_subscription_name, 5);
        sViewsWithIds.put(R.id.v_end, 6);
        sViewsWithIds.put(R.id.tv_is_default, 7);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts at -1 and is set to 1 by the invalidateAll call that ends the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemSubscriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view in slot 1 is wrapped by RootViewBinding.bind, and null is passed in its place
        // if mapBindings found no such view.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], bindings[1] != null ? RootViewBinding.bind((View) bindings[1]) : null, (LinearLayout) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's locating tag before setRootTag attaches this binding to the view.
        this.rootLayout.setTag(null);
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
