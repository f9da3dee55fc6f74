/*
 * Binds a RelativeLayout section containing a scroll view, a carousel, a campaign list and
 * loading, empty, error and service-barred views into the fields of PlanCarouselBinding.
 * mapBindings fills twenty slots, fourteen of them through the id table; slots 0 to 4 and 6 have
 * no id entry. The private constructor wraps four included layouts in their own bindings and
 * passes them with the plain views to the superclass. It keeps a few more views and a shimmer
 * binding locally, clears their tags, and invalidates. No data is bound, so executeBindings only
 * resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.lockablenestedscrollview.LockableNestedScrollView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class WhatsHotFoldBinding extends PlanCarouselBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final CardView mboundView1;
	/**
	 * Binding for the view in slot 6, or null when that slot is empty; unlike the other wrapped
	 * layouts, it is kept here rather than passed to the superclass.
	 */
	private final ShimmerSo1Binding mboundView14;
	private final RelativeLayout mboundView2;
	private long mDirtyFlags = -1L;
	private final RelativeLayout mboundView0;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.layout_error_network_fold, 5);
		sViewsWithIds.put(R.id.v_whats_hot_loading_fold, 7);
		sViewsWithIds.put(R.id.v_empty_whats_hot_fold, 8);
		sViewsWithIds.put(R.id.v_service_barred_placeholder_fold, 9);
		sViewsWithIds.put(R.id.v_scroll_content_fold, 10);
		sViewsWithIds.put(R.id.v_group_content_fold, 11);
		sViewsWithIds.put(R.id.rl_so1_fold, 12);
		sViewsWithIds.put(R.id.v_so1_loading_fold, 13);
		sViewsWithIds.put(R.id.v_so1_fold, 14);
		sViewsWithIds.put(R.id.rv_so1_fold, 15);
		sViewsWithIds.put(R.id.v_so1_indicator_fold, 16);
		sViewsWithIds.put(R.id.v_whats_hot_content_fold, 17);
		sViewsWithIds.put(R.id.btn_view_all_whats_hot_fold, 18);
		sViewsWithIds.put(R.id.rv_whats_hot_campaign_fold, 19);
	}

	public WhatsHotFoldBinding(DataBindingComponent bindingComponent, View root) {
		// Twenty is the array size, one more than the highest slot, 19.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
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

	private WhatsHotFoldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each included layout is wrapped with its own bind method when its slot is non-null and
		// passed as null otherwise: slot 5 as ErrorViewBinding, 8 as LinearLayoutBinding, 9 as
		// ServiceBarredBinding and 7 as WhatsHotLoadingBinding.
		super(bindingComponent, root, 0, (TextView) bindings[18],
				bindings[5] != null ? ErrorViewBinding.bind((View) bindings[5]) : null,
				(RelativeLayout) bindings[12], (DiscreteScrollView) bindings[15],
				(RecyclerView) bindings[19], (LinearLayout) bindings[4],
				bindings[8] != null ? LinearLayoutBinding.bind((View) bindings[8]) : null,
				(LinearLayout) bindings[11], (LockableNestedScrollView) bindings[10],
				bindings[9] != null ? ServiceBarredBinding.bind((View) bindings[9]) : null,
				(LinearLayout) bindings[14], (LinearLayout) bindings[16],
				(LinearLayout) bindings[13], (LinearLayout) bindings[17],
				(RelativeLayout) bindings[2],
				bindings[7] != null ? WhatsHotLoadingBinding.bind((View) bindings[7]) : null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		// These views are cast and have their tags cleared at once, so each slot must be filled; a
		// null slot throws NullPointerException at setTag.
		this.mboundView1 = (CardView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView14 = bindings[6] != null ? ShimmerSo1Binding.bind((View) bindings[6]) : null;
		// The field named mboundView2 holds slot 3; slot 2 goes to the superclass.
		this.mboundView2 = (RelativeLayout) bindings[3];
		this.mboundView2.setTag(null);
		// footerLayout (slot 2) and subscriptionsLayout (slot 4) are inherited fields set by the super call, so clearing
		// their tags must come after it.
		this.footerLayout.setTag(null);
		this.subscriptionsLayout.setTag(null);
		setRootTag(root);
		// Schedules the first rebind; hasPendingBindings stays true until executeBindings resets
		// the flag.
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
