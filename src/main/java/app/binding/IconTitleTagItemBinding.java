/*
 * Wraps a list item holding an icon, a title and a tag, with no layout variables. mapBindings
 * fills five slots, and the private constructor hands slots 1 to 4 to the superclass. Slot 0, the
 * root RelativeLayout, is kept here and its tag is cleared. Dirty flags only mark a pending
 * rebind, because executeBindings has nothing to evaluate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class IconTitleTagItemBinding extends QuickLinkBinding {
    private static final SparseIntArray viewIds;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.v_main_normal, 1);
        viewIds.put(R.id.iv_icon, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.tv_tag, 4);
    }

    public IconTitleTagItemBinding(DataBindingComponent bindingComponent, View view) {
        // The size 5 covers slots 0 to 4: the root plus the four IDs listed in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private IconTitleTagItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order is icon, tag, title and container, so slot 4 comes before slot 3. Tag and
        // title are both TextViews, so swapping them would still compile but would put text in the
        // wrong view.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[1]);
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        // The root's binding tag is cleared, and then setRootTag stores this binding on the root
        // view, so the data binding library can find it from that view.
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
