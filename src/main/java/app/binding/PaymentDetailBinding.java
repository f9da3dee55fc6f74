/*
 * Binds the past payment row layout, a LinearLayout root with a date text, an amount text and a
 * divider, to the fields of ItemPastPaymentBinding. mapBindings fills four slots, and the private
 * constructor casts them, clears the root's tag and calls invalidateAll. dirtyFlags is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class PaymentDetailBinding extends ItemPastPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.tv_payment_date, 1);
        viewIdIndex.put(R.id.tv_payment_amount, 2);
        viewIdIndex.put(R.id.v_divider, 3);
    }

    public PaymentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots cover indices 0 to 3. Index 0 has no id entry and becomes the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, bindingIncludes, viewIdIndex));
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

    private PaymentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: tv_payment_amount, registered as slot
        // 2, goes first, the date from slot 1 goes second, and the divider from slot 3 is passed
        // as a plain View.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        // Slot 0 must be a LinearLayout, or the cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after every field is set, so the first bind pass sees a
        // fully built object.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
