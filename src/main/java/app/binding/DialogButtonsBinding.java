/*
 * Binds a LinearLayout dialog with a title, a message and primary and secondary buttons into the
 * fields of TwoButtonBinding. mapBindings gathers the root and four views by id into a five-slot
 * array, and the private constructor casts and forwards them. The layout has no bound expressions,
 * so the dirty flag only tracks whether executeBindings has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class DialogButtonsBinding extends TwoButtonBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final LinearLayout mboundView0;
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Values are slots in the array that mapBindings fills; slot 0 is kept for the root.
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(R.id.tv_message, 2);
		sViewsWithIds.put(R.id.btn_primary, 3);
		sViewsWithIds.put(R.id.btn_secondary, 4);
	}

	public DialogButtonsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no change can request a rebind.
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

	private DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The buttons (slots 3 and 4) come before the texts, and the message (slot 2) comes before
		// the title (slot 1), matching the superclass parameters.
		super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[4],
				(TextView) bindings[2], (TextView) bindings[1]);
		this.mboundView0 = (LinearLayout) bindings[0];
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
