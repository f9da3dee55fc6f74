/*
 * Binds a ConstraintLayout share-line row, with a check icon, a number text, a price container and
 * an amount text, into the fields of RoamingShareLineBinding. mapBindings collects the root and
 * four ids into five slots. The private constructor casts and forwards them, keeps the root in its
 * own field, and invalidates. The layout binds no data, so executeBindings only clears the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class ShareLineBinding extends RoamingShareLineBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Holds slot 0, the root ConstraintLayout.
	 */
	private final ConstraintLayout mboundView5;
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_check, 1);
		sViewsWithIds.put(R.id.tv_shareline_msisdn, 2);
		sViewsWithIds.put(R.id.v_price, 3);
		sViewsWithIds.put(R.id.tv_amount, 4);
	}

	public ShareLineBinding(DataBindingComponent bindingComponent, View root) {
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

	private ShareLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 4, the amount text, is passed before slot 2, the number text, following the
		// superclass parameter order.
		super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4],
				(TextView) bindings[2], (LinearLayout) bindings[3]);
		this.mboundView5 = (ConstraintLayout) bindings[0];
		this.mboundView5.setTag(null);
		setRootTag(root);
		// Schedules a rebind, so hasPendingBindings stays true until executeBindings resets the
		// flag.
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
