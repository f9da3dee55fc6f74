/*
 * Concrete data binding for a saved cards sheet laid out inside a scroll view. The sheet has a
 * header, a loading layout, a main layout holding a recycler view, and two buttons. The public
 * constructor has mapBindings fill a seven-slot array from viewIds, then casts the slots into the
 * parent DirectDebitSavedCardSheetBinding constructor. The layout declares no variables, so the
 * rest only tracks a dirty flag: construction marks it dirty and executeBindings clears it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class SavedCardsBinding extends DirectDebitSavedCardSheetBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 6 follow this table; slot 0 is the root, which gives the count of 7 passed to
        // mapBindings.
        viewIds.put(R.id.layout_header, 1);
        viewIds.put(R.id.layout_loading, 2);
        viewIds.put(R.id.layout_main, 3);
        viewIds.put(R.id.rv_saved_card, 4);
        viewIds.put(R.id.btn_continue, 5);
        viewIds.put(R.id.btn_add_new_card, 6);
    }

    // views
    private final androidx.core.widget.NestedScrollView scrollView;

    public SavedCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private SavedCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Slots are passed in the parent constructor's order, not in slot order: the add-new-card
        // button (slot 6) comes before continue (slot 5). Both are Buttons, so swapping those two
        // indices would still run and silently bind the wrong buttons.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (Button) bindings[5]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
        );
        // Slot 0 holds the root NestedScrollView; its tag is cleared before setRootTag attaches
        // this binding to the root.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object variable, int variableId) {
        return false;
    }

    // dirty flag
    private long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, including the starting value of -1 that the field
        // holds before invalidateAll sets it to 1.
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

    @Override
    protected void executeBindings() {
        // Only resets the flag, under the same lock invalidateAll takes, since there are no
        // variables to write into views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
