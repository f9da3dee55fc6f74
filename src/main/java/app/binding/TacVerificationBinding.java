/*
 * Binds the TAC verification layout to the fields of ButtonPanelBinding with the data binding
 * library: a toolbar include, a message, an input field, an error text, a resend button, a footer
 * and a primary button. mapBindings fills nine slots. The private constructor wraps the toolbar
 * and footer includes in their own bindings, casts the other slots and calls invalidateAll.
 * dirtyFlags is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class TacVerificationBinding extends ButtonPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    /**
     * Registers slots 1 and 3 to 8. Slots 0 and 2 have no id entry and are read as the root
     * LinearLayout and the footer include.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final RootViewBinding includedFooter;
    private long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.toolbar, 1);
        viewIdIndex.put(R.id.tv_tac_message, 3);
        viewIdIndex.put(R.id.et_tac, 4);
        viewIdIndex.put(R.id.tv_error_message, 5);
        viewIdIndex.put(R.id.btn_resend_tac, 6);
        viewIdIndex.put(R.id.v_footer, 7);
        viewIdIndex.put(R.id.btn_primary, 8);
    }

    public TacVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 through 8, one past the highest registered index, 8 for
        // btn_primary.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, bindingIncludes, viewIdIndex));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables exist, so a bind pass only resets the flags under the shared lock.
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

    private TacVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the toolbar view, wrapped by ToolbarBinding2.bind, or passed as null when
        // the slot is empty. The other slots are cast in parameter order; for example, et_tac at
        // slot 4 goes in third as the EditText.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (Button) bindings[6]
                , (EditText) bindings[4]
                , (bindings[1] != null) ? ToolbarBinding2.bind((View) bindings[1]) : null
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The footer include at slot 2 is wrapped with RootViewBinding.bind. An empty slot leaves
        // includedFooter null.
        this.includedFooter = bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Runs after every field is assigned so the first bind pass sees a complete object.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
