/*
 * Concrete data binding for a list layout with an account number text view and a subscription
 * recycler view, built on AccountSelectItemBinding. mapBindings scans the root once into a
 * three-slot array: slot 0 is the root LinearLayout, and slots 1 and 2 are the ids in viewIds. The
 * slots are then cast into the parent constructor. With no layout variables, the remaining methods
 * only mark the binding dirty at construction and clear the flag when bindings execute.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class SubscriptionListBinding extends AccountSelectItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.tv_account_number, 1);
        viewIds.put(R.id.rv_subscription, 2);
    }

    // views
    private final LinearLayout rootLayout;

    public SubscriptionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private SubscriptionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The parent takes the recycler view (slot 2) before the text view (slot 1). Their types
        // differ, so a swapped index fails with ClassCastException during construction.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a fresh instance reports pending
        // bindings until executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object variable, int variableId) {
        // No observable fields are tracked here, so a field change never calls for a rebind.
        return false;
    }

    // dirty flag
    private long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        // Only a flag of exactly 0 means no bindings are pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
