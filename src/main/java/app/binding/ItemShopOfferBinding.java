/*
 * Declares an abstract binding for the item_shop_offer layout, with static inflate helpers that
 * create the concrete binding for it. The protected constructor takes the views grouped by type:
 * the image, the layouts, then the text views. It stores each in a final public field. The class
 * writes no content into the views itself.
 */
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
 * Holds the views of item_shop_offer: an ivOfferImage, eight TextViews and five layouts. rlOfyTitle is a
 * RoundedRelativeLayout.
 */
public abstract class ItemShopOfferBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOfferImage;

    @NonNull
    public final TextView tvDeviceOfferPrice;

    @NonNull
    public final TextView tvDevicePrice;

    @NonNull
    public final TextView tvOfferDesc;

    @NonNull
    public final TextView tvOfferExclusive;

    @NonNull
    public final TextView tvOfferName;

    @NonNull
    public final TextView tvOfferPrice;

    @NonNull
    public final TextView tvOfyTitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout llDevicePrice;

    @NonNull
    public final LinearLayout llOfyDetails;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final LinearLayout llPrice;

    /**
     * Typed as the custom rounded layout class rather than a plain RelativeLayout, so that class's
     * own members are reachable without a cast.
     */
    @NonNull
    public final RoundedRelativeLayout rlOfyTitle;

    /**
     * The order here is the image, four LinearLayouts, the RoundedRelativeLayout, the
     * RelativeLayout, then the eight TextViews in alphabetical order. Several parameters share a
     * type, so a swapped pair compiles and binds the wrong view to a field. Follow this order
     * rather than the field declarations.
     */
    protected ItemShopOfferBinding(Object bindingComponent, View root, int localFieldCount,
                                   final ImageView ivOfferImage, final LinearLayout topLayout,
                                   final LinearLayout llDevicePrice, final LinearLayout llOfyDetails,
                                   final LinearLayout llPrice, final RoundedRelativeLayout rlOfyTitle,
                                   final RelativeLayout contentLayout, final TextView tvDeviceOfferPrice,
                                   final TextView tvDevicePrice, final TextView tvOfferDesc,
                                   final TextView tvOfferExclusive, final TextView tvOfferName,
                                   final TextView tvOfferPrice, final TextView tvOfyTitle,
                                   final TextView tvPrice) {
        // The base constructor runs first; the fields are assigned right after and, being final,
        // cannot be replaced later.
        super(bindingComponent, root, localFieldCount);
        this.ivOfferImage = ivOfferImage;
        this.topLayout = topLayout;
        this.llDevicePrice = llDevicePrice;
        this.llOfyDetails = llOfyDetails;
        this.llPrice = llPrice;
        this.rlOfyTitle = rlOfyTitle;
        this.contentLayout = contentLayout;
        this.tvDeviceOfferPrice = tvDeviceOfferPrice;
        this.tvDevicePrice = tvDevicePrice;

        this.tvOfferDesc = tvOfferDesc;
        this.tvOfferExclusive = tvOfferExclusive;
        this.tvOfferName = tvOfferName;
        this.tvOfferPrice = tvOfferPrice;
        this.tvOfyTitle = tvOfyTitle;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ItemShopOfferBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopOfferBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_shop_offer and lets the framework create the concrete binding.
        // inflateInternal's generic return supplies the cast to this type, and root may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_offer, root, attachToRoot, component);
    }

}
