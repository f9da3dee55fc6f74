package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

/**
 * Holds the views of item_shop_offer: an icon, eight TextViews and five layouts. cardLayout is a
 * RoundedRelativeLayout.
 */
public abstract class ItemShopOfferBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView validityText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout middleLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RoundedRelativeLayout cardLayout;

    /**
     * The views are passed by position. The eight TextViews come in a row, and four LinearLayouts
     * come in a row, so swapping two of them compiles but wires the wrong view. The order differs
     * from the field order, so check every caller when adding a parameter.
     */
    protected ItemShopOfferBinding(Object bindingComponent, View root, int localFieldCount,
                                   final ImageView icon, final LinearLayout topLayout,
                                   final LinearLayout middleLayout, final LinearLayout bottomLayout,
                                   final LinearLayout footerLayout, final RoundedRelativeLayout cardLayout,
                                   final RelativeLayout contentLayout, final TextView titleText,
                                   final TextView subtitleText, final TextView descriptionText,
                                   final TextView priceText, final TextView validityText,
                                   final TextView amountText, final TextView labelText,
                                   final TextView footerText) {
        // localFieldCount is the number of observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.validityText = validityText;
        this.amountText = amountText;
        this.labelText = labelText;
        this.footerText = footerText;
    }

    @NonNull
    public static ItemShopOfferBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so callers don't need one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopOfferBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding returned for item_shop_offer must be of this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_offer, root, attachToRoot, component);
    }

}
