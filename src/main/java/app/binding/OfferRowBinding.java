package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for a personalised offer row.
 */
public final class OfferRowBinding {
    public final ImageView ivOffer;
    public final RelativeLayout rowLayout;
    private final RelativeLayout rootView;
    public final TextView titleText;

    private OfferRowBinding(RelativeLayout rootView, ImageView ivOffer, RelativeLayout rowLayout, TextView titleText) {
        this.rootView = rootView;
        this.ivOffer = ivOffer;
        this.rowLayout = rowLayout;
        this.titleText = titleText;
    }

    /**
     * Inflates with attachToRoot false so the inflated row itself is returned; with true,
     * LayoutInflater would return the parent instead. When attachToParent is true, viewGroup must be non-null.
     */
    public static OfferRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_personalized_offer_row_3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The root also serves as rowLayout, so both fields hold the same view. id moves to tv_title
     * only after the image is found, so the message names the first missing view.
     */
    public static OfferRowBinding bind(View view) {
        int id = R.id.iv_offer;
        ImageView ivOffer = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_offer);
        if (ivOffer != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (titleText != null) {
                return new OfferRowBinding(relativeLayout, ivOffer, relativeLayout, titleText);
            }
            id = R.id.tv_title;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
