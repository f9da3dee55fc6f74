/*
 * Connects BillDueItemBinding to a bill item layout whose root is a RoundedRelativeLayout, kept in
 * a private field, with five child views found by id into slots 1 to 5. The private constructor
 * passes the children to the superclass, clears the root's tag and calls invalidateAll, so a bind
 * is pending. hasPendingBindings stays true until executeBindings zeroes pendingFlags, and every
 * access to that flag takes this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class DueBillCardBindingImpl extends BillDueItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_icon, 1);
        sViewsWithIds.put(R.id.tv_account_no, 2);
        sViewsWithIds.put(R.id.tv_due_date, 3);
        sViewsWithIds.put(R.id.tv_amount_due, 4);
        sViewsWithIds.put(R.id.btn_pay_now, 5);
    }
    // views
    @NonNull
    private final RoundedRelativeLayout rootLayout;

    public DueBillCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, found through its tag at index 0, and the five entries of
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DueBillCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 comes first and slot 1 last, matching the parameter order of BillDueItemBinding.
        // Swapping same-typed entries would compile but fill the wrong fields.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RoundedRelativeLayout) bindings[1]
            );
        this.rootLayout = (RoundedRelativeLayout) bindings[0];
        // The root's binding tag is only needed to find the view, so it is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 until construction finishes, then 1 after invalidateAll, then 0 once a bind has run.
     */
    private long pendingFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @android.annotation.SuppressLint("RestrictedApi")
    protected boolean onFieldChange(
        int localFieldId, Object variable, int variableId) {
        // Always false, because no observable field is bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag only; with no variables, no view changes.
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
