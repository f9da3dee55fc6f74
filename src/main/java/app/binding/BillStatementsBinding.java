/*
 * Data binding for the bill statements layout, which holds a toolbar, an account dropdown, a
 * progress bar, a bill info row, a statement list and a no-record view. The public constructor has
 * mapBindings walk the inflated tree into an 11-slot array. The private constructor then passes
 * slots 1 to 10 to the ListContentBinding2 superclass and keeps slot 0 as the root. The layout has
 * no variables, so a rebind cycle only flips a dirty flag: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.selmezo.mymaxis.R;

public class BillStatementsBinding extends ListContentBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.dropdown_accounts, 2);
        sViewsWithIds.put(R.id.layout_base, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.layout_bill_statements, 6);
        sViewsWithIds.put(R.id.v_bill_info, 7);
        sViewsWithIds.put(R.id.tv_bill_info, 8);
        sViewsWithIds.put(R.id.rv_bill_statement, 9);
        sViewsWithIds.put(R.id.layout_no_record, 10);
    }
    /**
     * Starts nonzero so hasPendingBindings reports true until the first executeBindings runs. Only
     * 0 means clean.
     */
    private long dirtyFlags = -1;
    private final android.widget.LinearLayout rootLayout;

    public BillStatementsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BillStatementsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 hold included layouts, so each is wrapped with its own binding class only
        // when the view exists, and is otherwise null. The other slots are cast directly, so
        // changing a view type in the layout makes this throw ClassCastException.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? AccountSelectorBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (bindings[1] != null) ? ToolbarBinding3.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Schedules the first binding pass. With no expressions, that pass only resets dirtyFlags.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = 1;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
