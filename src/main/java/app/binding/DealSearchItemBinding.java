/*
 * Abstract data-binding base for the deal search row. It exposes the card, the text views and the
 * two images of item_deal_search as public final fields, and holds a deal value for subclasses to
 * use. Callers get an instance through inflate: the three-argument form supplies the default
 * binding component to the four-argument form, which casts the result of
 * ViewDataBinding.inflateInternal to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.model.deal.DealsResponse;

public abstract class DealSearchItemBinding extends ViewDataBinding {
    public final CardView dealCard;
    public final TextView dealCategory;
    public final TextView dealDescription;
    public final ImageView dealIcon;
    public final ImageView dealImage;
    public final TextView dealPrice;
    public final TextView dealSubtitle;
    public final TextView dealTitle;
    public final TextView dealValidity;

    /**
     * Protected and never assigned in this class, so it stays null unless a subclass sets it.
     */
    protected DealsResponse.Deal deal;

    /**
     * The parameter order differs from the field order. Each view is stored under the field of the
     * same name, so a subclass must pass the views in this constructor's order. Swapping two
     * TextViews still compiles but binds the wrong view.
     */
    protected DealSearchItemBinding(Object bindingComponent, View view, int localFieldCount, CardView dealCard, TextView dealTitle, TextView dealSubtitle, ImageView dealImage, ImageView dealIcon, TextView dealPrice, TextView dealValidity, TextView dealDescription, TextView dealCategory) {
        super(bindingComponent, view, localFieldCount);
        this.dealCard = dealCard;
        this.dealTitle = dealTitle;
        this.dealSubtitle = dealSubtitle;
        this.dealImage = dealImage;
        this.dealIcon = dealIcon;
        this.dealPrice = dealPrice;
        this.dealValidity = dealValidity;
        this.dealDescription = dealDescription;
        this.dealCategory = dealCategory;
    }

    public static DealSearchItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DealSearchItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if the binding built for R.layout.item_deal_search is a subclass of
        // this type; otherwise a ClassCastException is thrown here. attachToParent decides whether
        // the inflated root is added to viewGroup.
        return (DealSearchItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_deal_search, viewGroup, attachToParent, bindingComponent);
    }
}
