/*
 * Wraps a card-shaped list item that shows a country name. The binding is built either from an
 * existing view with bind or from scratch with inflate. inflate always ends in bind, so both paths
 * share the same check that the tv_name child exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selmezo.mymaxis.R;

public final class FavouriteCountryItemBinding {

    private final CardView rootView;

    public final TextView countryName;

    public final CardView cardView;

    private FavouriteCountryItemBinding(CardView rootView, TextView countryName,
                                        CardView cardView) {
        this.rootView = rootView;
        this.countryName = countryName;
        this.cardView = cardView;
    }

    public static FavouriteCountryItemBinding bind(View rootView) {
        TextView countryName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_name);
        // Only one child is required, so no labelled block is used; a missing tv_name throws at
        // once with its resource name.
        if (countryName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The card is the root, so cardView and rootView end up as the same object.
        CardView cardView = (CardView) rootView;

        return new FavouriteCountryItemBinding((CardView) rootView, countryName, cardView);
    }

    public static FavouriteCountryItemBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the card itself, which bind can cast. With
        // true it would return parent, and the CardView cast in bind would be applied to parent
        // instead.
        View root = inflater.inflate(R.layout.item_favourite_country, parent, false);
        if (attachToParent) {
            // Added only after inflation, so the card has already taken its layout parameters from
            // parent above.
            parent.addView(root);
        }
        return bind(root);
    }

    public CardView getRoot() {
        return rootView;
    }

}
