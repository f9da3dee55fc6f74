/*
 * Binds a ConstraintLayout row with a divider, an account text, a hotlink icon and a status text
 * to the typed fields of ItemDropdownAccountMsisdnBinding. mapBindings collects five views into an
 * array, and the private constructor forwards them to the superclass and then invalidates. No data
 * is bound, so the dirty flag only records whether executeBindings has run since the last
 * invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class AccountHotlinkBinding extends ItemDropdownAccountMsisdnBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final ConstraintLayout mboundView0;
	/**
	 * Starts nonzero, so hasPendingBindings is true before the first executeBindings.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.divider, 1);
		sViewsWithIds.put(R.id.tv_account, 2);
		sViewsWithIds.put(R.id.iv_hotlink, 3);
		sViewsWithIds.put(R.id.tv_status_in_view, 4);
	}

	public AccountHotlinkBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	private AccountHotlinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 1 is wrapped in a RootViewBinding, or passed as null when empty. Slots 3, 2 and 4
		// follow the superclass parameter order, not slot order.
		super(bindingComponent, root, 0, bindings[1] != null
				? RootViewBinding.bind((View) bindings[1]) : null, (ImageView) bindings[3],
				(TextView) bindings[2], (TextView) bindings[4]);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// Cleared so that setRootTag can store this binding on the root view.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
