/*
 * Declares the view fields and a deal variable for layout item_downloaded_deal. A concrete
 * subclass implements setDeal and the binding itself, and the static inflate methods create that
 * subclass by layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.model.deal.DealsResponse;

public abstract class DownloadedDealItemBinding extends ViewDataBinding {

    /**
     * Protected so the subclass implementing setDeal can keep the value it binds; nothing here
     * writes it.
     */
    protected DealsResponse.Deal deal;

    @NonNull
    public final CardView dealCard;
    @NonNull
    public final ImageView dealImage;
    @NonNull
    public final TextView textExpiryDate;
    @NonNull
    public final TextView dealPrice;
    @NonNull
    public final TextView dealValidity;
    @NonNull
    public final TextView dealDescription;

    /**
     * Only stores the views handed in. Callers must keep this order, because the four TextView
     * parameters share one type and a swap would still compile.
     */
    protected DownloadedDealItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView dealCard
        , ImageView dealImage
        , TextView textExpiryDate
        , TextView dealPrice
        , TextView dealValidity
        , TextView dealDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dealCard = dealCard;
        this.dealImage = dealImage;
        this.textExpiryDate = textExpiryDate;
        this.dealPrice = dealPrice;
        this.dealValidity = dealValidity;
        this.dealDescription = dealDescription;
    }
    public abstract void setDeal(@Nullable DealsResponse.Deal deal);
    /**
     * Uses the default binding component, then defers to the four-argument overload.
     */
    @NonNull
    public static DownloadedDealItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DownloadedDealItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal picks the binding class for the layout id, so this cast holds only if
        // that layout is bound to a subclass of this type.
        return (DownloadedDealItemBinding)inflateInternal(inflater, R.layout.item_downloaded_deal, root, attachToRoot, bindingComponent);
    }

}
