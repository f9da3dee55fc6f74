/*
 * Binds a form for entering an order ID: a toolbar include, a label and order ID field, a
 * link-service text, an ID-type dropdown, a last-digits field and a submit button. mapBindings
 * fills nine slots, and the private constructor forwards seven of them to LoginFormBinding. It
 * also keeps the root LinearLayout and an optional RootViewBinding include. No variables are
 * bound, so the dirty flag only records whether a rebind is scheduled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class OrderIdBinding extends LoginFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final RootViewBinding mboundView1;

    public OrderIdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots span indices 0–8, and btn_submit at 8 is the highest in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OrderIdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent argument order: button 8, last digits 7, ID type 6 as an AutoCompleteTextView,
        // order ID 4, toolbar 1, label 3, link text 5. A wrong slot here would throw
        // ClassCastException or bind the wrong widget.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[8], (EditText) bindings[7], (AutoCompleteTextView) bindings[6], (EditText) bindings[4], bindings[1] != null ? ToolbarBinding2.bind((View) bindings[1]) : null, (TextView) bindings[3], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        // Slot 0 is required, because its tag is cleared without a null check.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is not in the ID table. It is bound only when mapBindings filled it.
        this.mboundView1 = bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Called from the constructor too, so every new instance starts with one rebind
            // pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the scheduled executeBindings sets the flag back to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_et_order_id, 3);
        sViewsWithIds.put(R.id.et_order_id, 4);
        sViewsWithIds.put(R.id.tv_link_service, 5);
        sViewsWithIds.put(R.id.et_id_type, 6);
        sViewsWithIds.put(R.id.et_id_last_digit, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
