/*
 * Binds a layout that has no variables to WebViewBinding5. Five mapped slots supply an optional
 * toolbar include, a progress bar and a WebView to the superclass, while the LinearLayout root and
 * an optional RootViewBinding are kept here. Construction ends with setRootTag() and
 * invalidateAll(). After that, the only state that changes is the dirtyFlags word, guarded by the
 * instance lock, and executeBindings() only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class WebViewBinding6 extends WebViewBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids map to slots 1, 3 and 4. Slot 0 (the LinearLayout root) and slot 2 (the view given
     * to RootViewBinding.bind) are read without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.wv_container, 3);
        sViewsWithIds.put(R.id.v_progress_bar, 4);
    }

    private final LinearLayout rootLayout;
    private final RootViewBinding toolbarLayout;
    private long dirtyFlags = -1L;

    public WebViewBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebViewBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-1 toolbar include is bound with ToolbarBinding2 only when present. The progress
        // bar and the WebView follow in superclass order, not slot order.
        super(bindingComponent, root, 0,
                (bindings[1] != null) ? ToolbarBinding2.bind((View) bindings[1]) : null,
                (ProgressBar) bindings[4], (WebView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // If slot 2 is empty, this field stays null.
        toolbarLayout = (bindings[2] != null) ? RootViewBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings() resets dirtyFlags to 0.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
