/*
 * Binds a card layout that has no variables. Five id-mapped views go to ImageTextRowBinding, the
 * CardView root is kept here with its tag cleared, and setRootTag() links the root to this
 * binding. invalidateAll() then marks work as pending and requests a rebind. executeBindings()
 * only resets the flag, so the views keep their inflated state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class EsimBinding extends ImageTextRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids map to slots 1 through 5. Slot 0 is the CardView root, which is taken from the
     * array without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final CardView cardView;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_esim_icon, 1);
        sViewsWithIds.put(R.id.tv_esim_title, 2);
        sViewsWithIds.put(R.id.tv_esim_message, 3);
        sViewsWithIds.put(R.id.btn_esim_dismiss, 4);
        sViewsWithIds.put(R.id.v_esim_arrow, 5);
    }

    public EsimBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is one past the highest slot, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EsimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 4, the dismiss view, is passed first and
        // cast to TextView.
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[5]);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the flags are set and requestRebind() is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // dirtyFlags starts at -1 and is reset here to 1. hasPendingBindings() reports pending work until m()
            // clears it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change report is declined.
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
