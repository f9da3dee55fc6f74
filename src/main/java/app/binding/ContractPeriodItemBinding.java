/*
 * Abstract binding for the item_device_contract_period layout. It keeps references to the layout's
 * indicator, divider, containers and period text views, and offers static inflate() factories.
 * Both factories go through ViewDataBinding.inflateInternal(), which inflates the layout and
 * returns the binding built for it, cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

public abstract class ContractPeriodItemBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView indicator;
    public final View divider;
    public final LinearLayout container;
    public final RelativeLayout contentLayout;
    public final TextView periodLabel;
    public final TextView periodValue;
    public final TextView periodStart;
    public final TextView periodEnd;
    public final TextView periodNote;

    /**
     * Views are stored as passed; instances come only from the binding that inflateInternal()
     * creates.
     */
    protected ContractPeriodItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView indicator
        , View divider
        , LinearLayout container
        , RelativeLayout contentLayout
        , TextView periodLabel
        , TextView periodValue
        , TextView periodStart
        , TextView periodEnd
        , TextView periodNote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.divider = divider;
        this.container = container;
        this.contentLayout = contentLayout;
        this.periodLabel = periodLabel;
        this.periodValue = periodValue;
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
        this.periodNote = periodNote;
    }

    /**
     * attachToParent follows LayoutInflater: when true, the new root is added to viewGroup, and
     * viewGroup may be null only when it is false.
     */
    public static ContractPeriodItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the component returned by DataBindingUtil.getDefaultComponent() when the caller supplies none.
        return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContractPeriodItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent, Object component) {
        // The cast holds only if the binding created for this layout extends
        // ContractPeriodItemBinding; component is passed through untyped.
        return (ContractPeriodItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_device_contract_period, viewGroup, attachToParent, component);
    }
}
