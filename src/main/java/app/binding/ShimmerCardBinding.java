/*
 * View binding for a LinearLayout holding one ShimmerFrameLayout: bind finds the shimmer by id
 * under the given root and keeps both views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selmezo.mymaxis.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerCardBinding {

	private final LinearLayout rootLayout;
	public final ShimmerFrameLayout shimmerLayout;

	private ShimmerCardBinding(LinearLayout rootView,
			ShimmerFrameLayout shimmerSubscriptionCard) {
		this.rootLayout = rootView;
		this.shimmerLayout = shimmerSubscriptionCard;
	}

	public static ShimmerCardBinding bind(View rootView) {
		ShimmerFrameLayout shimmerSubscriptionCard = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_subscription_card);
		// A missing child fails at once with a NullPointerException naming the id, rather than
		// returning a binding with a null field.
		if (shimmerSubscriptionCard == null) {
			String resourceName = rootView.getResources().getResourceName(R.id.shimmer_subscription_card);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		// Throws ClassCastException if rootView is not a LinearLayout.
		return new ShimmerCardBinding((LinearLayout) rootView, shimmerSubscriptionCard);
	}

	public LinearLayout getRoot() {
		return rootLayout;
	}
}
