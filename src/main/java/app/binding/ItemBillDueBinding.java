/*
 * Abstract data-binding holder for the bill-due list item, exposing its seven views as public
 * final fields. Callers inflate through the static methods, which let the data-binding runtime
 * create the concrete subclass for R.layout.item_bill_due and return it as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class ItemBillDueBinding extends ViewDataBinding {
    public final TextView amountText;
    public final CardView billCard;
    public final TextView dueDateText;
    public final LinearLayout contentLayout;
    public final Group detailsGroup;
    public final ImageView iconImage;
    public final TextView titleText;

    /**
     * Only stores the view references the concrete subclass resolved; the parameter order differs
     * from the field order, so the icon comes first and the card second.
     */
    protected ItemBillDueBinding(Object bindingComponent, View view, int localFieldCount, ImageView iconImage, CardView billCard, TextView titleText, TextView amountText, TextView dueDateText, LinearLayout contentLayout, Group detailsGroup) {
        super(bindingComponent, view, localFieldCount);
        this.iconImage = iconImage;
        this.billCard = billCard;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dueDateText = dueDateText;
        this.contentLayout = contentLayout;
        this.detailsGroup = detailsGroup;
    }

    public static ItemBillDueBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent, which is null if none was set.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBillDueBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast holds as long as item_bill_due is a data-binding layout that produces an
        // ItemBillDueBinding subclass.
        return (ItemBillDueBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_bill_due, viewGroup, attachToParent, bindingComponent);
    }
}
