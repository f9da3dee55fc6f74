/*
 * Binds a subscription row with two icon-and-text groups, an arrow and an off-peak container to
 * its superclass. Slots 1 to 8 come from the id table, and slot 0 is the rounded root kept in
 * rootLayout9. The constructor ends with invalidateAll so that a binding pass follows. Because the
 * layout has no variables and no observed fields, that pass only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedLinearLayout;

public class PassTypeBinding extends SubscriptionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_passtype_icon, 1);
        sViewsWithIds.put(R.id.tv_pass_name, 2);
        sViewsWithIds.put(R.id.tv_pass_expiry_data_left, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.v_off_peak, 5);
        sViewsWithIds.put(R.id.iv_passtype_icon_2, 6);
        sViewsWithIds.put(R.id.tv_off_peak_pass_name, 7);
        sViewsWithIds.put(R.id.tv_off_peak_pass_expiry_data_left, 8);
    }

    public PassTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 for the root and 1 to 8 from sViewsWithIds; ids absent from the
        // inflated layout leave null slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private PassTypeBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order; for example, slot 4, iv_arrow, is
        // passed first, ahead of slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[4],
                (ImageView) bindings[1],
                (ImageView) bindings[6],
                (TextView) bindings[8], 
                (TextView) bindings[7], 
                (TextView) bindings[3], 
                (TextView) bindings[2], 
                (RelativeLayout) bindings[5]);
        // The root is kept in its own field because the superclass receives only the child views;
        // its tag is cleared before setRootTag ties the binding to it.
        this.rootLayout9 = (RoundedLinearLayout) bindings[0];
        this.rootLayout9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is read from the flags before they are cleared, since no view here depends
            // on data.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = -1;
    private final RoundedLinearLayout rootLayout9;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
