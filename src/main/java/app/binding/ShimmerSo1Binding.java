/*
 * Builds a view binding for a shimmer placeholder. bind() finds the single shimmer child by id and
 * wraps it together with the given view cast to ConstraintLayout. If the child is missing, it
 * throws a NullPointerException naming the missing id.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selmezo.mymaxis.R;

public final class ShimmerSo1Binding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ShimmerSo1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ShimmerSo1Binding bind(@NonNull View view) {

    int id;
    // Code after this block runs only through break, so id always holds the id of the failed
    // lookup there.
    missingId: {
      id = R.id.v_shimmer_so1;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(view, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new ShimmerSo1Binding((ConstraintLayout) view, shimmerLayout);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
