/*
 * Holds one voucher-code row's label and copy button, plus a VoucherCode set by the caller. Every
 * binding-framework override either does nothing or returns false, so storing a voucher code
 * neither marks the row dirty nor writes to any view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.model.deal.DealsResponse;

/**
 * Row of item_voucher_code: the "key: value" label of one voucher code and its copy button. The
 * layout has no binding expressions, so the binding is built straight from the inflated row and
 * the adapter fills the views itself.
 */
public class ItemVoucherCodeBinding extends ViewDataBinding {

    @NonNull
    public final TextView voucherCodeLabel;
    @NonNull
    public final TextView copyCodeButton;

    @Nullable
    protected DealsResponse.VoucherCode voucherCode;

    private ItemVoucherCodeBinding(@NonNull View root) {
        // No binding component and zero observable slots: nothing in this row is observed.
        super(null, root, 0);
        this.voucherCodeLabel = root.findViewById(R.id.voucherCodeLabel);
        this.copyCodeButton = root.findViewById(R.id.copyCodeButton);
    }

    @NonNull
    public static ItemVoucherCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The row is added to it only when
        // attachToParent is true and parent is non-null.
        View row = inflater.inflate(R.layout.item_voucher_code, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(row);
        }
        return new ItemVoucherCodeBinding(row);
    }

    public void setVoucherCode(@Nullable DealsResponse.VoucherCode voucherCode) {
        // Only stored for getVoucherCode to return; no rebind is requested and no view changes.
        this.voucherCode = voucherCode;
    }

    @Nullable
    public DealsResponse.VoucherCode getVoucherCode() {
        return voucherCode;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports nothing pending, so executePendingBindings on this row does nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
