/*
 * Binds a bill-due card layout to ItemBillDueBinding. The public constructor collects the card's
 * views into a seven-slot array through mapBindings, and the private constructor casts each slot
 * to the view type the parent expects. The layout has no variables or observable fields, so
 * mDirtyFlags is the only instance state declared here. invalidateAll marks it dirty and schedules
 * a rebind, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class BillCardBinding extends ItemBillDueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to the bindings slot that the private constructor casts; slot 0, the card
        // itself, has no entry in this table.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_account_no, 2);
        sViewsWithIds.put(R.id.tv_due_date, 3);
        sViewsWithIds.put(R.id.tv_due_amount, 4);
        sViewsWithIds.put(R.id.v_end, 5);
        sViewsWithIds.put(R.id.v_end_group, 6);
    }

    /**
     * All bits are set here, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public BillCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }

    private BillCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: tv_due_amount is slot 4 and tv_due_date is slot 3,
        // yet bindings[4] is passed before bindings[3], so any change to the table must keep these
        // indexes in step.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CardView) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[5]
                , (Group) bindings[6]
        );
        this.billCard.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, which ends in executeBindings setting it back
        // to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
