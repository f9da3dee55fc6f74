/*
 * Binds a voucher screen's views: titles, a QR image, a progress bar, a code label, a description
 * and two buttons. Eight ids map to slots 1 to 8, mapBindings fills a 9-slot array, and the
 * constructor casts each slot for the superclass. The LinearLayout root in slot 0 stays private
 * here. The layout has no variables, so binding only toggles a dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class VoucherBinding extends ActionStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the table, so copyCodeText in slot 6 and redeemBtn in slot 8 are the two
     * views cast to Button.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.voucherTitle, 1);
        sViewsWithIds.put(R.id.voucherSubTitle, 2);
        sViewsWithIds.put(R.id.qrImage, 3);
        sViewsWithIds.put(R.id.voucherProgressBar, 4);
        sViewsWithIds.put(R.id.voucherCodeText, 5);
        sViewsWithIds.put(R.id.copyCodeText, 6);
        sViewsWithIds.put(R.id.textViewDescription, 7);
        sViewsWithIds.put(R.id.redeemBtn, 8);
    }
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public VoucherBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots are requested: 8 ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real widget class, or construction throws ClassCastException.
        // The order here is the superclass's parameter order, starting with slot 6 and ending with
        // slot 1.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag before requestRebind means a pass that runs right away still sees
            // pending work.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
