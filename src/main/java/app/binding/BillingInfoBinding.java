/*
 * Wires a billing-info list screen's views into the ListScreenBinding2 base. The public
 * constructor has ViewDataBinding.mapBindings gather views into a ten-slot array, and the private
 * constructor casts those slots into the base fields and binds an optional included layout. A
 * single dirtyFlags word, guarded by the instance lock, records whether a rebind is pending:
 * invalidateAll sets it, and executeBindings clears it without writing any view property.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selmezo.mymaxis.R;

public class BillingInfoBinding extends ListScreenBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final RootViewBinding toolbarBinding;
    /**
     * Starts at -1 rather than 0, so hasPendingBindings reports true until the first
     * executeBindings pass.
     */
    private long dirtyFlags = -1;

    public BillingInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads slots 0 to 9, so this length must stay one above the
        // highest slot used in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private BillingInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order, and each
        // cast must match the view type at that id; for example slot 7, R.id.layout_error, is cast
        // to LinearLayout and becomes the first view argument.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[4]
                , (Toolbar) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
        );
        // Slot 1 has no entry in viewIds and can be null; in that case no RootViewBinding is built
        // and the field stays null.
        this.toolbarBinding = bindings[1] != null ? RootViewBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    // Maps each view id to its slot in the bindings array
    static {
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.tv_billing_info_no_data, 3);
        viewIds.put(R.id.srl_billing_info, 4);
        viewIds.put(R.id.rv_billing_info, 5);
        viewIds.put(R.id.progress, 6);
        viewIds.put(R.id.layout_error, 7);
        viewIds.put(R.id.tv_error_message, 8);
        viewIds.put(R.id.tv_error_code, 9);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
