/*
 * Binds an icon-and-title row whose layout declares no variables, so it only maps views.
 * mapBindings fills four slots, the root RoundedRelativeLayout at 0 and three ids at 1 to 3; the
 * constructor gives the three id views to RoamingBoosterBinding and keeps the root itself.
 * executeBindings only clears the dirty bits that hasPendingBindings checks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class IconTitleItemBinding extends RoamingBoosterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
    }


    /**
     * Slot 0 from mapBindings; the superclass takes no root view, so this class keeps it.
     */
    private final RoundedRelativeLayout rootLayout;

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until m() runs.
     */
    private long mDirtyFlags = -1L;

    public IconTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in reverse slot order, description (3), title (2) and icon (1), to match the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
            , (com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout) bindings[1]
            );
        this.rootLayout = (com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout) bindings[0];
        // Clears the root view's plain tag before setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are -1 at construction and 1 after invalidateAll, and both count as
            // pending; only executeBindings brings them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0, then calls requestRebind() outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }




    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {

        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
