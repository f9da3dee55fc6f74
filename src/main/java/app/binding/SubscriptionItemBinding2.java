/*
 * Binds one row of the subscription switcher: the subscription name and number, a selected marker,
 * a favourite image, an end container and an optional divider. When the divider slot is present,
 * it is wrapped in its own RootViewBinding. With no variables, a rebind only clears the dirty
 * flag.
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

public class SubscriptionItemBinding2 extends ItemSwitchServiceSubscriptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slot 1 holds the divider view. Slots 2 through 6 hold the text views, the favourite
        // image and the end container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 1);
        sViewsWithIds.put(R.id.tv_subscription_msisdn, 2);
        sViewsWithIds.put(R.id.v_favourite, 3);
        sViewsWithIds.put(R.id.tv_subscription_name, 4);
        sViewsWithIds.put(R.id.v_end, 5);
        sViewsWithIds.put(R.id.tv_is_selected, 6);
    }

    public SubscriptionItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SubscriptionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 1 is null, the superclass gets a null binding and no bind call is made on a
        // missing view. The other views are passed in this order: selected marker, number, name,
        // divider, end container, favourite.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[4], (bindings[1] != null) ? RootViewBinding.bind((View) bindings[1]) : null, (LinearLayout) bindings[5], (ImageView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag check runs under the same lock that executeBindings uses to clear it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
