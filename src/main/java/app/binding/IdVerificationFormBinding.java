/*
 * Wraps an ID verification form with a toolbar, an ID type dropdown, two text fields, a label and
 * a submit button. mapBindings fills eight slots. viewIds places slots 1 and 3 to 7 by resource ID
 * and leaves out slots 0 and 2. The private constructor passes the form views to the superclass.
 * It binds the toolbar and the view in slot 2 through their own binding classes and keeps the slot
 * 2 binding in this class only. No variables exist, so executeBindings only clears the pending
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class IdVerificationFormBinding extends AddressFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray viewIds;

    /**
     * This field is null whenever slot 2 was left empty by mapBindings.
     */
    private final RootViewBinding mboundView2;

    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewIds.put(R.id.et_id_type, 3);
        viewIds.put(R.id.et_id_last_digit, 4);
        viewIds.put(R.id.tv_et_order_id, 5);
        viewIds.put(R.id.et_order_id, 6);
        viewIds.put(R.id.btn_submit, 7);
    }

    public IdVerificationFormBinding(DataBindingComponent bindingComponent, View view) {
        // The size 8 matches slots 0 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private IdVerificationFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are passed in the order 7, 4, 3, 6, 1, 5. Slots 4 and 6 are both EditTexts, so
        // swapping them would compile without error and mix up the last-digits field and the order
        // ID field.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[7], (EditText) bindings[4], (AutoCompleteTextView) bindings[3], (EditText) bindings[6], (bindings[1] != null ? ToolbarBinding2.bind((View) bindings[1]) : null), (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Slot 2 has no viewIds entry, so it is filled only if mapBindings finds a view for it;
        // otherwise no RootViewBinding is created.
        this.mboundView2 = bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
