/*
 * Binds one subscription group card: the root RoundedRelativeLayout, an account number label, a
 * hotlink image and a nested RecyclerView for the group's subscriptions. No variables are
 * declared, so rebinding only resets the dirty flag. This class never touches the contents of the
 * nested list.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class SubscriptionGroupBinding2 extends ManageServiceItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RoundedRelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_account_number, 1);
        sViewsWithIds.put(R.id.iv_hotlink, 2);
        sViewsWithIds.put(R.id.rv_subscription_group, 3);
    }

    public SubscriptionGroupBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root at 0 and the three ids mapped to 1 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubscriptionGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the hotlink image, the RecyclerView and the account number text
        // in that order, hence slots 2, 3 and 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (TextView) bindings[1]);
        rootLayout = (RoundedRelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks every binding as stale and schedules executeBindings through requestRebind.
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
