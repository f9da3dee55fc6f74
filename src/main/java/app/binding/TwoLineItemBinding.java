/*
 * Binds a two-line item under a LinearLayout root: an icon, a primary and a secondary text, a
 * RelativeLayout and an included section. The public constructor maps six slots. The private one
 * hands four views to PlacePredictionBinding and keeps the included section as its own nested
 * RootViewBinding. There are no variables, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class TwoLineItemBinding extends PlacePredictionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only slots 3 to 5 are found by id. Slot 0 is the root, and mapBindings fills slots 1 and
        // 2 from tags on those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_primary, 4);
        sViewsWithIds.put(R.id.tv_secondary, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nested binding for the included view in slot 2. It is null when that view is missing.
     */
    @Nullable
    private final RootViewBinding sectionBinding;
    private long mDirtyFlags = -1L;

    public TwoLineItemBinding(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TwoLineItemBinding(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (ImageView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (RelativeLayout) bindings[1]
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        sectionBinding = bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null;
        // Clears the tag that identified slot 1 once the view is held, as is done for the root.
        relativeLayout.setTag(null);
        setRootTag(root);
        /* 
         * Invalidate through the data binding runtime.
         */
        invalidateAll();
    }

    /**
     * Sets the single full-refresh bit and schedules a rebind. The rebind request is made outside
     * the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
        final int localFieldId,
        @Nullable final Object object,
        final int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
