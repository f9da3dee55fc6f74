/*
 * Holds the views of a notification item for a barred bill that is due: a button, five text views
 * and two rounded cards. A concrete subclass supplies the views. The inflate methods inflate
 * item_noti_centre_bill_due_barred through the data binding library and cast the result to this
 * type.
 */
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
     * statusText comes before titleText here, and topCard before bottomCard. Both pairs share a
     * type, so an argument out of order compiles but binds the wrong view without any error.
     */
    protected ItemNotiCentreBillDueBarredBinding(Object bindingComponent, View view, int localFieldCount, Button actionButton, TextView amountText, TextView descriptionText, TextView dueDateText, TextView statusText, TextView titleText, RoundedRelativeLayout topCard, RoundedRelativeLayout bottomCard) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.dueDateText = dueDateText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
    }

    /**
     * Inflates with the default binding component. With attachToParent true, the root is added to
     * viewGroup.
     */
    public static ItemNotiCentreBillDueBarredBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotiCentreBillDueBarredBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // This cast succeeds only if the library maps the layout to a subclass of this type. The
        // three-argument inflate reaches this point with the default component.
        return (ItemNotiCentreBillDueBarredBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_noti_centre_bill_due_barred, viewGroup, attachToParent, bindingComponent);
    }
}
