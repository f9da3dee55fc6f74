/*
 * Binds the principal MSISDN layout's three text views for the superclass and tracks whether a
 * rebind is pending. mapBindings fills four slots, with the root in slot 0 and the ids from
 * VIEW_IDS in slots 1 to 3. The constructor clears the root's tag, registers the binding on the
 * root and schedules a pass through invalidateAll().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

/**
 * Binding for the principal MSISDN layout. It watches no observable fields, so onFieldChange never reports a
 * change.
 */
public class PrincipalMsisdnBinding extends ManageDatapoolBinding2 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slots 1 to 3 follow VIEW_IDS; slot 0 is the root layout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_principal_msisdn, 1);
        VIEW_IDS.put(R.id.tv_principal_left_day, 2);
        VIEW_IDS.put(R.id.tv_principal_total_data, 3);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending changes until executeBindings() resets the flags to 0.
     */
    private long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super registers no local fields, so false is the only answer.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules the pass whose executeBindings() sets the flags back to 0.
        requestRebind();
    }

    public PrincipalMsisdnBinding(DataBindingComponent _bindingComponent, View _root) {
        // Four slots cover indices 0 to 3.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4,
            INCLUDES, VIEW_IDS));
    }

    private PrincipalMsisdnBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Order follows the superclass parameters: left-day text (slot 2), then MSISDN (slot 1),
        // then total data (slot 3).
        super(_bindingComponent, _root, 0, (TextView) bindings[2], (TextView) bindings[1],
            (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Lets the binding be found from its root view.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
