/*
 * Holds typed references to the views of a fiber rate plan list item, including its price, device
 * and badge views. A concrete subclass of this abstract type supplies the views. The inflate
 * methods inflate item_so1_fiber_rate_plan through the data binding library, which builds that
 * subclass, and then cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

import me.grantland.widget.AutofitTextView;

public abstract class FiberRatePlanItemBinding extends ViewDataBinding {

    public final RoundedRelativeLayout recommendedPlanContainer;

    public final TextView tvDeviceOriginalPrice;

    public final TextView tvPrice;

    public final TextView topPlanBadge;

    public final LinearLayout deviceLayout;

    public final AutofitTextView tvDeviceName;

    public final TextView tvDevicePrice;

    public final RelativeLayout ratePlanContainer;

    public final AutofitTextView tvRatePlanName;

    public final TextView tvOriginalPrice;

    public final TextView tvComponentDescription;

    /**
     * Constructor order differs from field order: ratePlanContainer and deviceLayout come first, and
     * recommendedPlanContainer comes last. Two AutofitTextView parameters sit among plain TextViews, at positions
     * three and seven. Callers must match this order, or views of the same type get swapped
     * without error.
     */
    protected FiberRatePlanItemBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout ratePlanContainer, LinearLayout deviceLayout, AutofitTextView tvDeviceName, TextView tvDevicePrice, TextView tvDeviceOriginalPrice, TextView tvComponentDescription, AutofitTextView tvRatePlanName, TextView tvOriginalPrice, TextView tvPrice, TextView topPlanBadge, RoundedRelativeLayout recommendedPlanContainer) {
        // localFieldCount is passed straight to ViewDataBinding, and it sets how many observable
        // fields the binding can track.
        super(bindingComponent, view, localFieldCount);
        this.ratePlanContainer = ratePlanContainer;
        this.deviceLayout = deviceLayout;
        this.tvDeviceName = tvDeviceName;
        this.tvDevicePrice = tvDevicePrice;
        this.tvDeviceOriginalPrice = tvDeviceOriginalPrice;
        this.tvComponentDescription = tvComponentDescription;
        this.tvRatePlanName = tvRatePlanName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.topPlanBadge = topPlanBadge;
        this.recommendedPlanContainer = recommendedPlanContainer;
    }

    /**
     * The default component is used.
     */
    public static FiberRatePlanItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // This call forwards to the deprecated overload, so both entry points take the same
        // inflation path.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FiberRatePlanItemBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if the library maps this layout to a subclass of this type. With
        // attachToParent true, the inflated root is added to viewGroup.
        return (FiberRatePlanItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_so1_fiber_rate_plan, viewGroup, attachToParent, bindingComponent);
    }
}
