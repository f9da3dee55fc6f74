/*
 * Wraps a loading placeholder layout whose root is a RelativeLayout and exposes four required
 * children: two plain Views, a CardView and a ShimmerFrameLayout. bind first treats the root
 * itself as the container, then finds each child by id. The first child that is absent stops bind
 * with a NullPointerException naming its resource. Both rootView and shimmerContainer end up
 * referring to the object passed to bind.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selmezo.mymaxis.R;

public final class ShimmerLoadingBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout shimmerContainer;
    @NonNull
    public final View placeholderView;
    @NonNull
    public final CardView placeholderCard;
    @NonNull
    public final View placeholderBar;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    private ShimmerLoadingBinding(@NonNull RelativeLayout rootView
            , @NonNull RelativeLayout shimmerContainer
            , @NonNull View placeholderView
            , @NonNull CardView placeholderCard
            , @NonNull View placeholderBar
            , @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.shimmerContainer = shimmerContainer;
        this.placeholderView = placeholderView;
        this.placeholderCard = placeholderCard;
        this.placeholderBar = placeholderBar;
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    public static ShimmerLoadingBinding bind(@NonNull View rootView) {
        // Casting the root first means a root that is not a RelativeLayout throws
        // ClassCastException before any child lookup.
        final RelativeLayout shimmerContainer = (RelativeLayout) rootView;
        final int id_placeholderView = R.id.shimmerFrameLayout;
        // findChildViewById searches the descendants of rootView. The view with id
        // shimmerFrameLayout is kept as a plain View, so no cast can fail for it.
        final View placeholderView = ViewBindings.findChildViewById(rootView, id_placeholderView);
        if (placeholderView == null) {
            // getResourceName yields the full package:type/entry name, so the message identifies
            // which id the inflated layout lacks.
            String missingId = rootView.getResources().getResourceName(id_placeholderView);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        // Lookups run in this fixed order, so when several children are missing, only the first is
        // reported.
        final int id_placeholderCard = R.id.shimmerFrameLayout2;
        final CardView placeholderCard = (CardView) ViewBindings.findChildViewById(rootView, id_placeholderCard);
        if (placeholderCard == null) {
            String missingId = rootView.getResources().getResourceName(id_placeholderCard);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        final int id_placeholderBar = R.id.shimmerFrameLayout3;
        final View placeholderBar = ViewBindings.findChildViewById(rootView, id_placeholderBar);
        if (placeholderBar == null) {
            String missingId = rootView.getResources().getResourceName(id_placeholderBar);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        final int id_shimmerLayout = R.id.v_shimmer_bill_due;
        // The cast throws ClassCastException if v_shimmer_bill_due is not a ShimmerFrameLayout.
        final ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id_shimmerLayout);
        if (shimmerLayout == null) {
            String missingId = rootView.getResources().getResourceName(id_shimmerLayout);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        // rootView and shimmerContainer receive the same object, so either reference reaches the
        // root.
        return new ShimmerLoadingBinding((RelativeLayout) rootView, shimmerContainer, placeholderView
                , placeholderCard, placeholderBar, shimmerLayout);
    }

}
