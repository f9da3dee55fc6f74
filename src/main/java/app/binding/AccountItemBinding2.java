/*
 * Binds a list row whose root is a LinearLayout. The account-number text, number-list text and
 * indicator image are found through the id table, and one included view is wrapped by
 * RootViewBinding. The layout has no variables and registers no observed fields, so
 * executeBindings() only clears the flags and never writes to a view.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


import com.selmezo.mymaxis.R;

public class AccountItemBinding2 extends AccountItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RootViewBinding mboundView1;
    private final LinearLayout mboundView00;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps three view ids to slots 2–4 of the 5-slot array that mapBindings() fills; slot 0 is
        // the root LinearLayout and slot 1 the included view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_account_no, 2);
        sViewsWithIds.put(R.id.tv_msisdns, 3);
        sViewsWithIds.put(R.id.iv_indicator, 4);
    }

    public AccountItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // The included view is wrapped only when mapBindings() found it; otherwise mboundView1
        // stays null, and any reader of it must allow for that.
        this.mboundView1 = (bindings[1] != null) ? RootViewBinding.bind((View) bindings[1]) : null;
        this.mboundView00 = (LinearLayout) bindings[0];
        this.mboundView00.setTag(null);
        // setRootTag(root) links the root view to this binding, so
        // DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // From here on hasPendingBindings() reports true until the first executeBindings() pass
        // clears the flag.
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
            // 0x1 is the only bit, and only invalidateAll() sets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
