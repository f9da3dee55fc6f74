/*
 * Data-binding class for a device protection screen whose ScrollView root wraps a LinearLayout
 * with a toolbar, a help section, a device layout and a continue button. Construction maps the
 * tree into seven slots and binds the included toolbar and help layouts when they are present. It
 * then hands them, with the button and two layouts, to the superclass. The layout declares no
 * variables, so binding only sets and clears a rebind flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.selmezo.mymaxis.R;

public class DeviceProtectionBinding extends ButtonPanelBinding3  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1 and 2 are not in this map; they hold the ScrollView root, the top layout
        // given to the superclass and the inner LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_so1_need_help, 4);
        sViewsWithIds.put(R.id.safeDeviceLayout, 5);
        sViewsWithIds.put(R.id.btn_deviceProtection_continue, 6);
    }
    // views
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final LinearLayout rootLayout;

    public DeviceProtectionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceProtectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (bindings[3]) != null ? ToolbarBinding2.bind((View) bindings[3]) : null
            , (bindings[4]) != null ? NeedHelpBinding.bind((View) bindings[4]) : null
            );
        // Two layout levels are kept: the ScrollView at slot 0 and the inner LinearLayout at slot
        // 2. Both have their tags cleared, as does topLayout, before setRootTag tags the root.
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.rootLayout = (LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
