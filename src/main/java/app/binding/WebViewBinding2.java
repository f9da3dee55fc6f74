/*
 * Binds the web view screen layout to the fields of WebViewBinding through the data binding
 * library: a toolbar include, a WebView and a ProgressBar under a RelativeLayout root. mapBindings
 * fills four slots. The private constructor wraps the toolbar slot with ToolbarBinding2.bind,
 * casts the others, clears the root's tag and calls invalidateAll. dirtyFlags is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class WebViewBinding2 extends WebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    /**
     * Registers slots 1 to 3. Slot 0 has no id entry and is read as the root RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so the binding reports pending work until its first bind pass.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.toolbar, 1);
        viewIdIndex.put(R.id.wv_container, 2);
        viewIdIndex.put(R.id.pb_webview, 3);
    }

    public WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots cover indices 0 through 3, one past pb_webview at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, bindingIncludes, viewIdIndex));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Without variables, a bind pass only resets the flags under the same lock the other
            // methods take.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the ProgressBar from slot 3 goes first,
        // then the toolbar binding, or null when slot 1 is empty, then the WebView from slot 2.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[3]
                , (bindings[1] != null) ? ToolbarBinding2.bind((View) bindings[1]) : null
                , (WebView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after all fields are set, so the first scheduled bind sees
        // a complete object.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
