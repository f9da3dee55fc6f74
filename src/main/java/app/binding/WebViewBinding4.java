/*
 * Binds a web view screen to WebViewBinding3. mapBindings fills five slots from four ids plus the
 * root, and the constructor passes the progress bar, the toolbar, the divider and the WebView to
 * the parent. The root RelativeLayout is kept, and its tag is cleared before setRootTag. Without
 * variables, only the pending-rebind flag changes: -1 after construction, 1 after invalidateAll
 * and 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class WebViewBinding4 extends WebViewBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are wrapped in ToolbarBinding2 and RootViewBinding rather than cast to
        // plain views.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_divider, 2);
        // Slot 3 is cast to WebView and slot 4 to ProgressBar, so the views with these ids must
        // have those types.
        sViewsWithIds.put(R.id.wv_container, 3);
        sViewsWithIds.put(R.id.pb_webview, 4);
    }

    private final RelativeLayout rLayout;
    /**
     * Has no initializer, so it is 0 until the constructor sets -1.
     */
    private long mDirtyFlags;

    public WebViewBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent,
                        root, 5,
                        sIncludedLayouts,
                        sViewsWithIds
                ));
    }

    private WebViewBinding4(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Either wrapped binding is null when its slot was empty, and the parent then receives
        // null instead of a binding.
        super(bindingComponent,
                root,
                0,
                (ProgressBar) bindings[4],
                bindings[1] != null
                        ? ToolbarBinding2.bind((View) bindings[1])
                        : null,
                bindings[2] != null
                        ? RootViewBinding.bind((View) bindings[2])
                        : null,
                (WebView) bindings[3]);
        this.mDirtyFlags = -1;
        this.rLayout = (RelativeLayout) bindings[0];
        this.rLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
