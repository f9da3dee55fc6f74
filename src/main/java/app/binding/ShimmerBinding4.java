/*
 * Wraps a loading placeholder whose root is a RelativeLayout holding a CardView, a divider view
 * and a ShimmerFrameLayout. bind() casts the root first, then looks up each child by id. It throws
 * a NullPointerException naming the first child not found.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selmezo.mymaxis.R;

public final class ShimmerBinding4 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ShimmerBinding4(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull CardView cardView, @NonNull View divider,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.container = container;
    this.cardView = cardView;
    this.divider = divider;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ShimmerBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself without a lookup, so container and rootView refer to the same
      // view. A root that is not a RelativeLayout fails here with ClassCastException before any id
      // is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.shimmerFrameLayout2;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout3;
      // Fetched as a plain View, so whatever type the layout uses under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.v_shimmer_roaming_booking;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new ShimmerBinding4((RelativeLayout) rootView, container, cardView, divider,
          shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
