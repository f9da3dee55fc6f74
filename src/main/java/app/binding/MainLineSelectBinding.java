/*
 * Wraps a main-line selection screen with a toolbar, a scroll view, a list and a next button, and
 * no layout variables. mapBindings fills seven slots. viewIds places slots 3 to 6, while slots 0
 * to 2 are left out of viewIds. The private constructor passes slots 3 to 6 to the superclass and
 * keeps the root, an inner LinearLayout and an included view binding here. Dirty flags only record
 * a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class MainLineSelectBinding extends ListScreenBinding {
    private static final SparseIntArray viewIds;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * This field is null if mapBindings left slot 2 empty.
     */
    private final RootViewBinding mboundView2;

    private long mDirtyFlags;
    private final LinearLayout mboundView1;
    private final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        viewIds.put(R.id.scrollView, 4);
        viewIds.put(R.id.rv_select_main_line, 5);
        viewIds.put(R.id.btn_next, 6);
    }

    public MainLineSelectBinding(DataBindingComponent bindingComponent, View view) {
        // The size 7 covers slots 0 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, viewIds));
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

    private MainLineSelectBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are passed in reverse order, 6 down to 3. The toolbar is cast directly to
        // Toolbar rather than wrapped in a binding class.
        super(bindingComponent, view, 0, (Button) bindings[6], (RecyclerView) bindings[5], (NestedScrollView) bindings[4], (Toolbar) bindings[3]);
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        // Slot 1 is treated like the root: it is kept in a field and its binding tag is cleared.
        linearLayout.setTag(null);
        this.mboundView2 = bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
