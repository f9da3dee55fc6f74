/*
 * Data binding for an eSIM banner card with an icon, a title, a message, a dismiss control and an
 * arrow image. mapBindings fills a 6-slot array, with the CardView root in slot 0 and the five
 * ID'd views in slots 1 to 5. The private constructor passes those views to ImageTextRowBinding.
 * Pending state is tracked by dirtyFlags: invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.selmezo.mymaxis.R;

public class EsimBannerBinding extends ImageTextRowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five view IDs mapped to slots 1 to 5; slot 0 stays for the root, hence 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_esim_icon, 1);
        sViewsWithIds.put(R.id.tv_esim_title, 2);
        sViewsWithIds.put(R.id.tv_esim_message, 3);
        sViewsWithIds.put(R.id.btn_esim_dismiss, 4);
        sViewsWithIds.put(R.id.v_esim_arrow, 5);
    }
    /**
     * Nonzero from the start, so a fresh binding reports pending bindings.
     */
    private long dirtyFlags = -1;
    private final androidx.cardview.widget.CardView rootLayout;

    public EsimBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EsimBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In superclass parameter order: the dismiss view (slot 4) is typed as a TextView and is
        // passed first, and the arrow (slot 5) is passed last as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // The root must be a CardView for this cast to succeed.
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Triggers one initial binding pass, which only clears dirtyFlags.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
