/*
 * Concrete data binding for the roaming pass row, extending RoamingBookingItemBinding with no
 * variables and no observed fields. VIEW_IDS maps five ids to slots 1 to 5 of a six-slot array;
 * slot 0 is the LinearLayout root. The private constructor passes those five views to the
 * superclass. The dirty flag only records that a rebind was requested, and executeBindings just
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class PassItemBinding extends RoamingBookingItemBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS;

    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // These puts fix the slot numbers. The constructor reads slots 5, 3, 2, 1 and 4 in that
        // order to match the superclass parameter order.
        sparseIntArray.put(R.id.tv_pass_activation_date, 1);
        sparseIntArray.put(R.id.rl_pass, 2);
        sparseIntArray.put(R.id.iv_bg_airplane, 3);
        sparseIntArray.put(R.id.tv_pass_name, 4);
        sparseIntArray.put(R.id.iv_arrow_end, 5);
    }

    public PassItemBinding(DataBindingComponent bindingComponent, View view) {
        // 6 must cover the root in slot 0 plus the five mapped slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are declared to super, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flag is the whole effect, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 is the only value set after construction, so any nonzero flag means
            // a rebind was requested.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private PassItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[5], (ImageView) bindings[3], (RoundedRelativeLayout) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        // -1 is immediately replaced by 1 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on the view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
