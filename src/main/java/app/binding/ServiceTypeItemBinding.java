/*
 * Wraps a list item that shows a service type, with two icons, a nickname, a plan name and a card,
 * and no variables. mapBindings fills six slots, and viewIds places slots 1 to 5. The private
 * constructor passes those slots to the superclass and keeps the RelativeLayout in slot 0 as the
 * root, clearing its tag. Dirty flags only mark a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class ServiceTypeItemBinding extends ItemSelectMainLineMsisdnBinding {
    private static final SparseIntArray viewIds;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private long mDirtyFlags;

    private final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.v_service_type, 1);
        viewIds.put(R.id.iv_service_type, 2);
        viewIds.put(R.id.tv_nickname, 3);
        viewIds.put(R.id.tv_plan_name, 4);
        viewIds.put(R.id.iv_msisdn, 5);
    }

    public ServiceTypeItemBinding(DataBindingComponent bindingComponent, View view) {
        // The size 6 covers slots 0 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, viewIds));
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

    private ServiceTypeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order is 5, 2, 3, 4, 1, so the msisdn icon comes before the service-type icon. Both
        // are ImageViews, so swapping them compiles but shows each image in the other's place.
        super(bindingComponent, view, 0, (ImageView) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (CardView) bindings[1]);
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        // The root's binding tag is cleared first, and then setRootTag records this binding on the
        // root view.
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
