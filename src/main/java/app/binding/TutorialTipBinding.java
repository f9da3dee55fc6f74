/*
 * Binds a four-slot layout rooted at a RoundedRelativeLayout to the TutorialItemBinding base, with
 * no variables and no observed fields. The constructor maps the views, passes three to the base,
 * clears the slot-0 layout's tag, stores this binding on root and marks it dirty. mDirtyFlags is
 * the only state: invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class TutorialTipBinding extends TutorialItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final RoundedRelativeLayout rootLayout;

    public TutorialTipBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 4 slots, with slot 0 the layout kept below and slots 1 to 3 the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TutorialTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes slot 3 (iv_tutorial), slot 2 (tv_message) and slot 1 (tv_title). The two
        // TextViews share a type, so swapping slots 2 and 1 would put each view in the other's
        // field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RoundedRelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                // With a local field count of 0, nothing is observed, so every id is ignored.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.iv_tutorial, 3);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
