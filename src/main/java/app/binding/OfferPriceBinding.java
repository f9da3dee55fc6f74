/*
 * Binds a shop offer layout of title, price, device price, description and image views into the
 * fields of ItemShopOfferBinding. The public constructor maps fourteen ids plus the root into a
 * fifteen-slot array. The private constructor casts each slot to the type the superclass expects,
 * passes them in its parameter order, then invalidates. No data is bound, so executeBindings only
 * clears the dirty flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

/**
 * Has no root field of its own; the root RelativeLayout from slot 0 is the inherited contentLayout.
 */
public class OfferPriceBinding extends ItemShopOfferBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Starts nonzero, so hasPendingBindings is true until the first executeBindings.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		// Each id maps to its array slot; a view missing from the layout leaves its slot null, and
		// the casts below pass that null on.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_content, 1);
		sViewsWithIds.put(R.id.rl_ofy_title, 2);
		sViewsWithIds.put(R.id.tv_ofy_title, 3);
		sViewsWithIds.put(R.id.ll_ofy_details, 4);
		sViewsWithIds.put(R.id.ll_price, 5);
		sViewsWithIds.put(R.id.tv_price, 6);
		sViewsWithIds.put(R.id.tv_offer_price, 7);
		sViewsWithIds.put(R.id.tv_offer_name, 8);
		sViewsWithIds.put(R.id.ll_device_price, 9);
		sViewsWithIds.put(R.id.tv_device_price, 10);
		sViewsWithIds.put(R.id.tv_device_offer_price, 11);
		sViewsWithIds.put(R.id.tv_offer_desc, 12);
		sViewsWithIds.put(R.id.tv_offer_exclusive, 13);
		sViewsWithIds.put(R.id.iv_offer_image, 14);
	}

	public OfferPriceBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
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
			// Any nonzero value marks pending bindings, since hasPendingBindings and
			// executeBindings only compare against zero.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	private OfferPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameters, not slot order: slot 14, the offer image,
		// comes first, slot 0, the root, is seventh, and slot 6, tv_price, is last.
		super(bindingComponent, root, 0, (ImageView) bindings[14], (LinearLayout) bindings[1],
				(LinearLayout) bindings[9], (LinearLayout) bindings[4],
				(LinearLayout) bindings[5], (RoundedRelativeLayout) bindings[2],
				(RelativeLayout) bindings[0], (TextView) bindings[11], (TextView) bindings[10],
				(TextView) bindings[12], (TextView) bindings[13],
				(TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3],
				(TextView) bindings[6]);
		// contentLayout is set by the super call, so its tag can only be cleared after that call.
		this.contentLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
