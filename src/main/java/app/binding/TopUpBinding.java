/*
 * Maps the top-up screen layout onto the typed fields of FormBinding3. The public constructor has
 * mapBindings collect twenty-seven views from the root into an array indexed by the id table, and
 * the private constructor casts each slot and passes them on in the superclass's parameter order.
 * The layout declares no variables, so onFieldChange never reports a change and the only state is
 * a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class TopUpBinding extends FormBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a fixed slot from 1 to 26; slot 0, the RelativeLayout root, has no id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.layout_balance, 2);
        sViewsWithIds.put(R.id.tv_label_balance, 3);
        sViewsWithIds.put(R.id.tv_balance, 4);
        sViewsWithIds.put(R.id.line_2, 5);
        sViewsWithIds.put(R.id.layout_top_up_methods, 6);
        sViewsWithIds.put(R.id.tv_label_top_up_method, 7);
        sViewsWithIds.put(R.id.rv_top_up_method, 8);
        sViewsWithIds.put(R.id.layout_top_up_ticket, 9);
        sViewsWithIds.put(R.id.tv_label_ticket_number, 10);
        sViewsWithIds.put(R.id.et_top_up_ticket_number, 11);
        sViewsWithIds.put(R.id.btn_top_up_ticket_continue, 12);
        sViewsWithIds.put(R.id.layout_top_up_amounts, 13);
        sViewsWithIds.put(R.id.tv_label_top_up_amount, 14);
        sViewsWithIds.put(R.id.rv_top_up_amount, 15);
        sViewsWithIds.put(R.id.tv_top_up_method, 16);
        sViewsWithIds.put(R.id.ll_alert, 17);
        sViewsWithIds.put(R.id.iv_alert, 18);
        sViewsWithIds.put(R.id.tv_alert, 19);
        sViewsWithIds.put(R.id.btn_top_up_amount_continue, 20);
        sViewsWithIds.put(R.id.layout_top_up_aid, 21);
        sViewsWithIds.put(R.id.tv_label_top_up_aid, 22);
        sViewsWithIds.put(R.id.rv_top_up_aid, 23);
        sViewsWithIds.put(R.id.btn_top_up_aid_continue, 24);
        sViewsWithIds.put(R.id.layout_progress, 25);
        sViewsWithIds.put(R.id.v_progress, 26);
    }

    private final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so a new binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public TopUpBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the root slot 0 plus the 26 ids; an id added to the table needs this count raised
        // to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed up is 0, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate; clearing the flag under the lock marks the binding current.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writers, so a concurrent invalidateAll is seen.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        // The flag is set before requestRebind, so the scheduled pass finds pending work.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private TopUpBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Order follows FormBinding3, not slot numbers: the first three Buttons are slots 24, 20
        // and 12, and slot 5, line_2, goes in as a plain View; any change to the id table means
        // rechecking every index here.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[24],
                (android.widget.Button) bindings[20], (android.widget.Button) bindings[12],
                (android.widget.EditText) bindings[11], (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[25],
                (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[13],
                (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[9],
                (View) bindings[5], (android.widget.LinearLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23],
                (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[16],
                (android.widget.LinearLayout) bindings[1], (android.widget.ProgressBar) bindings[26]);
        // The root is slot 0; its tag is cleared before setRootTag stores this binding on the root
        // view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
