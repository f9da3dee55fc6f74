/*
 * Binds a layout holding a close text view, a description text and a list, which go to the
 * superclass, plus two linear layouts and an optional header binding kept here. It declares no
 * variables and observes nothing, so invalidation only sets a flag and the binding pass just
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class ServiceSheetBinding extends SwitchLineBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 5. Slots 0 to 2 have no id entry, so mapBindings fills them from
        // the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.rv_service, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout footerLayout;
    @Nullable
    private final RootViewBinding serviceHeader;

    public ServiceSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the slots in the order 3, 5, 4, so its parameter order, not the
        // slot order, decides which cast applies.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        // The header is a view binding wrapped around slot 2. When that slot is null the field
        // stays null, hence @Nullable.
        this.serviceHeader = bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and schedules the first pass.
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
