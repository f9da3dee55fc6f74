/*
 * Gives the registration status screen typed access to its views and a flag for a pending rebind.
 * mapBindings fills 13 slots, and the private constructor passes the id-mapped widgets, the
 * toolbar binding and slot 1's LinearLayout to the superclass. It then binds three RootViewBinding
 * includes from slots 3 to 5 and clears the tags on contentLayout and the root. The layout has no
 * variables or observables, so a binding pass only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class ActivityRegistrationStatusBinding extends DetailBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.btn_resend_email, 6);
        VIEW_IDS.put(R.id.btn_retry_install, 7);
        VIEW_IDS.put(R.id.tv_contact_cs_description, 8);
        VIEW_IDS.put(R.id.btn_visit_dropdown, 9);
        VIEW_IDS.put(R.id.tv_registration_id, 10);
        VIEW_IDS.put(R.id.tv_msisdn, 11);
        VIEW_IDS.put(R.id.tv_date, 12);
    }

    private final RootViewBinding includeFirst;
    private final RootViewBinding includeSecond;
    private final RootViewBinding includeThird;
    /**
     * Starts at -1 so hasPendingBindings() is true until the first executeBindings().
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super means no local fields exist, so no change is ever reported.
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
        this.requestRebind();
    }

    public ActivityRegistrationStatusBinding(DataBindingComponent _bindingComponent, View _root) {
        // 13 slots cover indices 0 to 12.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13,
            INCLUDES, VIEW_IDS));
    }

    private ActivityRegistrationStatusBinding(DataBindingComponent _bindingComponent, View _root,
        Object[] bindings) {
        // btn_resend_email in slot 6 is cast to TextView and btn_visit_dropdown in slot 9 to
        // ImageView; if the layout changes these views to incompatible classes, construction fails
        // with ClassCastException.
        super(_bindingComponent, _root, 0, (TextView) bindings[6], (Button) bindings[7],
            (ImageView) bindings[9], (LinearLayout) bindings[1],
            bindings[2] != null ? ToolbarBinding2.bind((View) bindings[2]) : null,
            (TextView) bindings[8], (TextView) bindings[12],
            (TextView) bindings[11], (TextView) bindings[10]);
        // contentLayout is assigned by the superclass constructor, so its tag can only be cleared
        // after super() returns.
        this.contentLayout.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Slots 3 to 5 have no VIEW_IDS entry; each include is bound only when its slot is
        // non-null and is otherwise left null.
        this.includeFirst = bindings[3] != null ? RootViewBinding.bind((View) bindings[3]) : null;
        this.includeSecond = bindings[4] != null ? RootViewBinding.bind((View) bindings[4]) : null;
        this.includeThird = bindings[5] != null ? RootViewBinding.bind((View) bindings[5]) : null;
        this.setRootTag(_root);
        // Stores the binding on the root and then schedules the first pass once every field is
        // set.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
