/*
 * Binds one payment-method row to PaymentMethodBinding. mapBindings fills six slots, five of them
 * keyed by id, and the constructor casts them into the parent's icon, label, centre layout, end
 * image and rounded start layout. The root RelativeLayout is kept privately. Without variables,
 * the class only tracks whether a rebind is pending: the flag starts at -1, invalidateAll sets it
 * to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

/**
 * 用于显示支付方法的数据绑定类。
 */
public class PaymentMethodItemBinding extends PaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's casts: v_end is slot 5 and is cast to
        // ImageView, v_start is slot 1 and is cast to RoundedRelativeLayout, and a view of another
        // type would throw ClassCastException.
        sViewsWithIds.put(R.id.v_start, 1);
        sViewsWithIds.put(R.id.iv_payment_method, 2);
        sViewsWithIds.put(R.id.v_center, 3);
        sViewsWithIds.put(R.id.tv_payment_method, 4);
        sViewsWithIds.put(R.id.v_end, 5);
    }

    private final RelativeLayout rLayout;
    /**
     * No initializer; the constructor sets it to -1 after super returns.
     */
    private long mDirtyFlags;

    public PaymentMethodItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent,
                        root,
                        6,
                        sIncludedLayouts,
                        sViewsWithIds));
    }

    private PaymentMethodItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The parent receives the slots in the order 2, 4, 3, 5 and then 1, not in slot order.
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (LinearLayout) bindings[3],
                (ImageView) bindings[5],
                (RoundedRelativeLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.rLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's tag ahead of setRootTag.
        this.rLayout.setTag(null);
        setRootTag(root);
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
