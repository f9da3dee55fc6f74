/*
 * Binds an email input layout: a toolbar include, an email field and a clear button, with no
 * layout variables or observed fields. The public constructor has mapBindings fill a five-slot
 * view array, using sViewsWithIds to map resource IDs to slot numbers. The private constructor
 * hands the typed views to InputFieldBinding and keeps the root and a second include itself.
 * mDirtyFlags is the only state: invalidateAll sets it, and executeBindings clears it with no view
 * updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class EmailInputBinding extends InputFieldBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final RootViewBinding mboundView01;

    public EmailInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, numbered 0 to 4. Toolbar lands in slot 1, et_email in 3 and btn_clear_input
        // in 4, per the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EmailInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the clear button, then the field, then the toolbar binding, which is
        // the reverse of slot order. The toolbar is bound only if slot 1 was filled; otherwise the
        // parent receives null.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (EditText) bindings[3], bindings[1] != null ? ToolbarBinding4.bind((View) bindings[1]) : null);
        this.mDirtyFlags = -1;
        // Slot 0 must be non-null, or the following setTag call throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Marks the binding dirty so the pass scheduled by requestRebind runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until the scheduled executeBindings resets the flag to
            // 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_email, 3);
        sViewsWithIds.put(R.id.btn_clear_input, 4);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
