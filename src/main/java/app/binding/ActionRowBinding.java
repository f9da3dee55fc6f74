/*
 * Binds a row layout that holds four fixed views, two images and two texts, found by id. The
 * public constructor collects the views into a five-slot array, and the private one passes them up
 * to NojOrderBinding. The layout has no variables, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class ActionRowBinding extends NojOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending before the first rebind.
     * invalidateAll then narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public ActionRowBinding(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActionRowBinding(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings
    ) {
        // Slots are passed in the superclass's parameter order, not slot order: the arrow (2)
        // comes before the icon (1), and the description (4) before the title (3).
        super(
            bindingComponent,
            root,
            0,
            (ImageView) bindings[2],
            (ImageView) bindings[1],
            (TextView) bindings[4],
            (TextView) bindings[3]
        );
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        /* 
         * Invalidate through the data binding runtime.
         */
        invalidateAll();
    }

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

    /**
     * No observable fields are tracked, since the local field count passed up is 0, so a field
     * change never triggers a rebind.
     */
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
