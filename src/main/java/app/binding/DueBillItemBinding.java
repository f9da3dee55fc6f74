/*
 * Data binding for a due-bill notification item, with icons, a title, a description, the account
 * number, the due date, the amount due and a pay button. mapBindings collects eight ID'd views
 * into slots 1 to 8 of a 9-slot array, and slot 0 is the rounded root. The private constructor
 * forwards the views to ItemNotiCentreBillDueBarredBinding in that class's parameter order. The
 * pending state is one flag: invalidateAll sets it to 1, and executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.selmezo.mymaxis.R;

public class DueBillItemBinding extends ItemNotiCentreBillDueBarredBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight view IDs; together with the root at slot 0, that gives the 9-slot array below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.v_icon_gone, 4);
        sViewsWithIds.put(R.id.tv_account_no, 5);
        sViewsWithIds.put(R.id.tv_due_date, 6);
        sViewsWithIds.put(R.id.tv_amount_due, 7);
        sViewsWithIds.put(R.id.btn_pay_now, 8);
    }
    /**
     * -1 makes hasPendingBindings return true until the first executeBindings.
     */
    private long dirtyFlags = -1;
    private final com.selmezo.mymaxis.util.customroundedlayout.RoundedLinearLayout rootLayout;

    public DueBillItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DueBillItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's, not the slot order. For example, btn_pay_now (slot 8) is
        // first and v_icon (slot 1) is second to last. Each slot is cast, so a view type changed
        // in the layout fails here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout) bindings[1]
            , (com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout) bindings[4]
            );
        // Slot 0 is the layout root and must be a RoundedLinearLayout.
        this.rootLayout = (com.selmezo.mymaxis.util.customroundedlayout.RoundedLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view after the mapBindings tag is cleared.
        setRootTag(root);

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
        // Requests the rebind after releasing the lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        // Nothing is observed, so no field change schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
