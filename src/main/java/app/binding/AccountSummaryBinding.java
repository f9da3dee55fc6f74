/*
 * Connects an inflated account-summary layout to the typed view fields passed to
 * ItemBillAccountBinding. The public constructor has mapBindings collect five views from the root
 * into an array, and the private constructor casts each slot to its widget type. The layout has no
 * variables, so the only binding state is a dirty flag: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class AccountSummaryBinding extends ItemBillAccountBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0, the root LinearLayout, has no
     * id entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_account_no, 1);
        sViewsWithIds.put(R.id.iv_hotlink, 2);
        sViewsWithIds.put(R.id.tv_bill_due, 3);
        sViewsWithIds.put(R.id.tv_service_lines, 4);
    }

    private final LinearLayout rootLayout;

    /**
     * -1 has every bit set, so a new binding reports pending work until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1;

    public AccountSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: the root at 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private AccountSummaryBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 0 is the count of observed local fields; slot 2 is the hotlink ImageView, and slots
        // 1, 3 and 4 are the text views, in the superclass's parameter order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the new binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
