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

    private OfferRowBinding(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2, TextView textView) {
        this.rootView = relativeLayout;
        this.ivOffer = imageView;
        this.rowLayout = relativeLayout2;
        this.titleText = textView;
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
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_offer);
        if (imageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (textView != null) {
                return new OfferRowBinding(relativeLayout, imageView, relativeLayout, textView);
            }
            id = R.id.tv_title;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
