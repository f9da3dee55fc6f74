/*
 * Binds a form for editing a location, made up of a toolbar include, a rounded name container, a
 * name field, edit and arrow icons, a type spinner and a primary button. mapBindings fills ten
 * slots, using sViewsWithIds for slots 2 and 4–9. The private constructor passes nine of them to
 * FormSpinnerBinding in that class's parameter order and keeps the two outer layouts and an
 * included RootViewBinding. mDirtyFlags tracks only whether a rebind is pending, because there are
 * no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class LocationEditBinding extends FormSpinnerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final RootViewBinding mboundView21;

    public LocationEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0–9. The highest index in the table is 9, so a smaller count
        // would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LocationEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. It runs button 9, name 5 as a TextView, arrow
        // 7, edit 6, spinner 8, toolbar 2, then container 4. The toolbar binding is created only
        // when slot 2 is non-null.
        super(bindingComponent, root, 0, (Button) bindings[9], (TextView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[6], (Spinner) bindings[8], bindings[2] != null ? ToolbarBinding2.bind((View) bindings[2]) : null, (RoundedRelativeLayout) bindings[4]);
        this.mDirtyFlags = -1;
        // Slots 0 and 1 are cast without null checks, so both views must exist, or setTag throws.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 3 is not in the ID table. It may be null, and then this field stays null.
        this.mboundView21 = bindings[3] != null ? RootViewBinding.bind((View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules a pass that only resets the flag, so the net effect is to make
        // hasPendingBindings true until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidate from
            // being lost between check and reset.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.v_location_name, 4);
        sViewsWithIds.put(R.id.et_location_name, 5);
        sViewsWithIds.put(R.id.iv_edit, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
        sViewsWithIds.put(R.id.s_location_type, 8);
        sViewsWithIds.put(R.id.btn_primary, 9);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
