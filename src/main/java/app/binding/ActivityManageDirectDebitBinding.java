/*
 * Data binding for the direct-debit management layout. mapBindings collects fifteen slots. The
 * three includes at indexes 1, 2 and 9 are wrapped by RootViewBinding, AccountSelectorBinding and
 * ToolbarBinding3, and the remaining views go straight to IncludeRefreshLayoutBinding's
 * constructor. No variables are declared, so the dirty flag is the only state a rebind touches.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.TextSwitch;

/**
 * Binding of the manage-direct-debit layout (activity_manage_direct_debit), the concrete class of
 * IncludeRefreshLayoutBinding.
 */
public class ActivityManageDirectDebitBinding extends IncludeRefreshLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.include_header, 1);
        sViewsWithIds.put(R.id.include_footer, 2);
        // Each ID fixes the slot its include lands in, and that slot must match the bind call in
        // the constructor. For example, mapping include_detail to slot 2 would feed its root to
        // AccountSelectorBinding.bind.
        sViewsWithIds.put(R.id.include_detail, 9);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityManageDirectDebitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityManageDirectDebitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[1] != null ? RootViewBinding.bind((View) bindings[1]) : null
            , bindings[2] != null ? AccountSelectorBinding.bind((View) bindings[2]) : null
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextSwitch) bindings[8]
            , bindings[9] != null ? ToolbarBinding3.bind((View) bindings[9]) : null
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (SwipeRefreshLayout) bindings[13]
            , (RelativeLayout) bindings[14]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the plain views get their tags cleared; the three include roots at 1, 2 and 9 keep
        // theirs.
        this.rootLayout.setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        setRootTag(root);
        // Runs after every field and tag is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
