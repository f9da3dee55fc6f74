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

/**
 * Abstract binding for a fiber rate plan card, inflated from item_so1_fiber_rate_plan.
 */
public abstract class FiberRatePlanItemBinding extends ViewDataBinding {

    public final RoundedRelativeLayout cardView;

    public final TextView dataText;

    public final TextView extraText;

    public final TextView footerText;

    public final LinearLayout contentLayout;

    public final AutofitTextView planName;

    public final TextView priceText;

    public final RelativeLayout rootLayout;

    public final AutofitTextView summaryText;

    public final TextView tagText;

    public final TextView validityText;

    /**
     * Constructor order differs from field order: rootLayout and contentLayout come first, and
     * cardView comes last. Two AutofitTextView parameters sit among plain TextViews, at positions
     * three and seven. Callers must match this order, or views of the same type get swapped
     * without error.
     */
    protected FiberRatePlanItemBinding(Object obj, View view, int i, RelativeLayout relativeLayout, LinearLayout linearLayout, AutofitTextView autofitTextView, TextView textView, TextView textView2, TextView textView3, AutofitTextView autofitTextView2, TextView textView4, TextView textView5, TextView textView6, RoundedRelativeLayout roundedRelativeLayout) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.contentLayout = linearLayout;
        this.planName = autofitTextView;
        this.priceText = textView;
        this.dataText = textView2;
        this.validityText = textView3;
        this.summaryText = autofitTextView2;
        this.tagText = textView4;
        this.extraText = textView5;
        this.footerText = textView6;
        this.cardView = roundedRelativeLayout;
    }

    /**
     * z is attachToParent. The default component is used.
     */
    public static FiberRatePlanItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant. Obj is handed to inflateInternal unchanged.
     */
    @Deprecated
    public static FiberRatePlanItemBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FiberRatePlanItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_so1_fiber_rate_plan, viewGroup, z, obj);
    }
}
