/*
 * Data binding for a layout whose only mapped view is the Flutter container frame. It has no
 * variables or observed fields, so binding work does nothing and the class mainly exposes
 * flutterContainer.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

/** Binding of activity_bridge_flutter (BridgeFlutterActivity): the container the Flutter fragment goes in. */
public class ActivityBridgeFlutterBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flutter_container, 1);
    }

    public final FrameLayout flutterContainer;

    public ActivityBridgeFlutterBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 holds the root, and index 1 holds the view that sViewsWithIds maps to
        // 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityBridgeFlutterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flutterContainer = (FrameLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports nothing pending because executeBindings has nothing to apply, even right after
        // invalidateAll requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every ID, since the layout takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
