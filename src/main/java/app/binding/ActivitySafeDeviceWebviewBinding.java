/*
 * Data binding for a web page screen. Four slots are mapped: slot 2 is the include bar wrapped by
 * ToolbarBinding2, and the progress bar and WebView pass straight to WebViewBinding. The class
 * declares no variables, so rebinding only resets the dirty flag.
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

/**
 * Binding of the safe-device diagnostic web page (activity_safe_device_webview): toolbar, web
 * view and loading bar.
 */
public class ActivitySafeDeviceWebviewBinding extends WebViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include is the only view mapped by ID. Its slot 2 must stay the one passed to
        // ToolbarBinding2.bind below.
        sViewsWithIds.put(R.id.included_bar, 2);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivitySafeDeviceWebviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySafeDeviceWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , bindings[2] != null ? ToolbarBinding2.bind((View) bindings[2]) : null
            , (WebView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Sets bit 0 under the lock before asking for the rebind, so hasPendingBindings already
        // reports the work as pending.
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
