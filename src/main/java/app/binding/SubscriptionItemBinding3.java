/*
 * Binds a subscription row with no variables, so it only maps views. mapBindings fills seven
 * slots. The constructor passes six of them to ManageServiceSubscriptionBinding, wrapping the
 * v_divider view at slot 1 in RootViewBinding, and keeps the root LinearLayout from slot 0. It
 * then links the root and marks itself dirty, and executeBindings just clears the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class SubscriptionItemBinding3 extends ManageServiceSubscriptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_divider, 1);
        sViewsWithIds.put(R.id.tv_subscription_msisdn, 2);
        sViewsWithIds.put(R.id.v_favourite, 3);
        sViewsWithIds.put(R.id.tv_subscription_name, 4);
        sViewsWithIds.put(R.id.v_end, 5);
        sViewsWithIds.put(R.id.tv_is_default, 6);
    }

    
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 0; only this class holds the root, since the superclass has no parameter for it.
     */
    private final LinearLayout rootLayout;

    public SubscriptionItemBinding3(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 and the six table ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubscriptionItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order starts with tv_is_default (slot 6), then slots 2 and 4, so the
        // arguments do not follow slot numbers. The view at slot 1 is wrapped as an included
        // layout, and if it is missing the superclass gets null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
            , (bindings[1] != null) ? RootViewBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0, then calls requestRebind() outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }





    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {

        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
