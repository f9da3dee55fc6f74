/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes two required children: the
 * view with id RL_datawheel and a ShimmerFrameLayout. bind looks up each child by id and fails
 * fast with a NullPointerException naming the missing resource. Only then does it build the
 * immutable holder.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selmezo.mymaxis.R;

public final class DataWheelBinding {

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final View datawheelView;
    @NonNull
    public final ShimmerFrameLayout subscriptionShimmer;

    private DataWheelBinding(@NonNull LinearLayout rootLayout
            , @NonNull View datawheelView
            , @NonNull ShimmerFrameLayout subscriptionShimmer) {
        this.rootLayout = rootLayout;
        this.datawheelView = datawheelView;
        this.subscriptionShimmer = subscriptionShimmer;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DataWheelBinding bind(@NonNull View rootView) {
        final int id_datawheelView = R.id.RL_datawheel;
        // findChildViewById searches below rootView. When the child is absent, the message ends
        // with the name from getResourceName, in its package:type/entry form.
        final View datawheelView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id_datawheelView);
        if (datawheelView == null) {
            String missingId = rootView.getResources().getResourceName(id_datawheelView);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        // Lookups run in order, so when both children are missing, only RL_datawheel is reported.
        final int id_subscriptionShimmer = R.id.shimmer_subscription_card;
        final ShimmerFrameLayout subscriptionShimmer = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id_subscriptionShimmer);
        if (subscriptionShimmer == null) {
            String missingId = rootView.getResources().getResourceName(id_subscriptionShimmer);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        // The root is cast only after both lookups pass, so a root that is not a LinearLayout
        // throws ClassCastException here rather than earlier.
        return new DataWheelBinding((LinearLayout) rootView, datawheelView, subscriptionShimmer);
    }

}
