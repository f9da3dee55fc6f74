/*
 * Binds an overdue-account card whose root is a RoundedRelativeLayout. mapBindings fills eleven
 * slots, and the private constructor hands all of them to ViewSingleBillingInfoBinding, the root
 * included, as cardLayout. This class keeps no root field of its own. It then clears the root tag,
 * registers the binding and marks it dirty; with no variables, executeBindings only resets
 * dirtyFlags.
 */
package app.binding;

import com.selmezo.mymaxis.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class OverdueAccountBinding extends ViewSingleBillingInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    public OverdueAccountBinding(DataBindingComponent bindingComponent, View view) {
        // 11 slots. The root at slot 0 is passed to the superclass as cardLayout, and slots 1 to 10
        // come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slot numbers here must match the indexes the private constructor reads.
        sViewsWithIds.put(R.id.tv_account_number, 1);
        sViewsWithIds.put(R.id.iv_hotlink, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.v_arrow, 4);
        sViewsWithIds.put(R.id.iv_alert_overdue, 5);
        sViewsWithIds.put(R.id.iv_open_detail, 6);
        sViewsWithIds.put(R.id.tv_due_date, 7);
        sViewsWithIds.put(R.id.tv_msisdn_list, 8);
        sViewsWithIds.put(R.id.btn_pay, 9);
        sViewsWithIds.put(R.id.btn_direct_debit, 10);
    }

    private OverdueAccountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the superclass parameter order: btn_direct_debit (slot 10) first,
        // the root (slot 0) sixth, and v_arrow (slot 4) last. v_arrow is cast to LinearLayout and
        // iv_open_detail to AppCompatImageView, so the layout must use those types.
        super(bindingComponent, view, 0, (Button) bindings[10], (Button) bindings[9], (ImageView) bindings[5], (ImageView) bindings[2], (AppCompatImageView) bindings[6], (RoundedRelativeLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[4]);
        // cardLayout is the root, so this clears the root tag that mapBindings read.
        this.cardLayout.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings zeroes it.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
