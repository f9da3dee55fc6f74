package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

/**
 * Abstract binding for the bill-due barred notification item. A subclass supplies the mapped views
 * through the constructor.
 */
public abstract class ItemNotiCentreBillDueBarredBinding extends ViewDataBinding {

    public final Button actionButton;

    public final TextView amountText;

    public final TextView descriptionText;

    public final TextView dueDateText;

    public final TextView statusText;

    public final RoundedRelativeLayout topCard;

    public final TextView titleText;

    public final RoundedRelativeLayout bottomCard;

    /**
     * The parameters are positional and don't follow field declaration order: titleText comes
     * after statusText, and both cards come last. Callers must pass views in exactly this order.
     */
    protected ItemNotiCentreBillDueBarredBinding(Object bindingComponent, View view, int localFieldCount, Button button, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, RoundedRelativeLayout roundedRelativeLayout, RoundedRelativeLayout roundedRelativeLayout2) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = button;
        this.amountText = textView;
        this.descriptionText = textView2;
        this.dueDateText = textView3;
        this.statusText = textView4;
        this.titleText = textView5;
        this.topCard = roundedRelativeLayout;
        this.bottomCard = roundedRelativeLayout2;
    }

    /**
     * Inflates with the default binding component. With attachToParent true, the root is added to
     * viewGroup.
     */
    public static ItemNotiCentreBillDueBarredBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation, but with a caller-chosen component passed through untyped.
     */
    @Deprecated
    public static ItemNotiCentreBillDueBarredBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemNotiCentreBillDueBarredBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_noti_centre_bill_due_barred, viewGroup, attachToParent, bindingComponent);
    }
}
