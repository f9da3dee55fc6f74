/*
 * Data binding for a fiber rate plan card showing the plan name, the price and rebate, home device
 * details, an offer description and a recommended label. mapBindings fills an 11-slot array, and
 * the private constructor hands all 11 slots, including slot 0, to FiberRatePlanItemBinding. The
 * superclass sets its fields in that constructor, so the subclass can use one of them right after
 * super returns. The rebind cycle only sets and clears dirtyFlags, because the layout has no
 * variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.selmezo.mymaxis.R;

/**
 * Binding for a fiber rate plan card. Unlike its siblings, it declares no root field of its own.
 */
public class RatePlanCardBinding extends FiberRatePlanItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten IDs at slots 1 to 10, plus slot 0 for the root, give the 11 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_root, 1);
        sViewsWithIds.put(R.id.tv_rate_plan_name, 2);
        sViewsWithIds.put(R.id.tv_rate_plan_price, 3);
        sViewsWithIds.put(R.id.tv_rate_plan_price_rebate, 4);
        sViewsWithIds.put(R.id.tv_home_device_name, 5);
        sViewsWithIds.put(R.id.ll_home_device_price, 6);
        sViewsWithIds.put(R.id.tv_home_device_price, 7);
        sViewsWithIds.put(R.id.tv_home_device_offer_price, 8);
        sViewsWithIds.put(R.id.tv_offer_desc, 9);
        sViewsWithIds.put(R.id.tv_recommended, 10);
    }
    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public RatePlanCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RatePlanCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed first as a RelativeLayout, and slot 0 is passed last as a
        // RoundedRelativeLayout, in the superclass's parameter order. Slots 2 and 5 must be
        // AutofitTextViews, and a mismatched view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (me.grantland.widget.AutofitTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (me.grantland.widget.AutofitTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout) bindings[0]
            );
        // Uses the inherited ratePlanContainer (card_root, slot 1), which the superclass
        // constructor has already set.
        this.ratePlanContainer.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);

        // Runs one initial binding pass, which only resets dirtyFlags to 0.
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
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        // No observable fields exist, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
