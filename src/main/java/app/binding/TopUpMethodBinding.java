/*
 * View binding for the item_top_up_method layout, whose root is a RoundedRelativeLayout holding an
 * arrow icon, a method logo, a title and a background card. inflate creates the view and then
 * calls bind. bind looks up the children in a fixed order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

import androidx.viewbinding.ViewBindings;

public final class TopUpMethodBinding {

	public final ImageView arrowIcon;
	public final CardView backgroundCard;
	public final RoundedRelativeLayout contentLayout;
	public final ImageView paymentIcon;
	private final RoundedRelativeLayout rootLayout;
	public final TextView titleText;

	private TopUpMethodBinding(RoundedRelativeLayout rootView, ImageView icArrowSvg,
			ImageView paymentMethodLogo, RoundedRelativeLayout paymentMethodMainContainer,
			TextView paymentMethodTitle, CardView vIvBackground) {
		this.rootLayout = rootView;
		this.arrowIcon = icArrowSvg;
		this.paymentIcon = paymentMethodLogo;
		this.contentLayout = paymentMethodMainContainer;
		this.titleText = paymentMethodTitle;
		this.backgroundCard = vIvBackground;
	}

	public static TopUpMethodBinding bind(View rootView) {
		// id of the view looked up last, named in the error if it is missing
		int missingId = R.id.iv_arrow;
		ImageView icArrowSvg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
		if (icArrowSvg != null) {
			missingId = R.id.iv_payment_method;
			ImageView paymentMethodLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_payment_method);
			if (paymentMethodLogo != null) {
				// The root doubles as contentLayout; the cast fails with ClassCastException if the
				// root is not a RoundedRelativeLayout.
				RoundedRelativeLayout paymentMethodMainContainer = (RoundedRelativeLayout) rootView;
				missingId = R.id.tv_payment_method;
				TextView paymentMethodTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_payment_method);
				if (paymentMethodTitle != null) {
					missingId = R.id.v_iv_background;
					CardView vIvBackground = (CardView) ViewBindings.findChildViewById(rootView, R.id.v_iv_background);
					if (vIvBackground != null) {
						return new TopUpMethodBinding((RoundedRelativeLayout) rootView, icArrowSvg, paymentMethodLogo,
								paymentMethodMainContainer, paymentMethodTitle, vIvBackground);
					}
				}
			}
		}
		// Example: if iv_arrow and iv_payment_method are found but tv_payment_method is not,
		// missingId is tv_payment_method and the v_iv_background lookup never runs.
		String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static TopUpMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Passing parent with attach set to false lets the parent supply layout params without
		// adding the view yet.
		View root = inflater.inflate(R.layout.item_top_up_method, parent, false);
		if (attachToParent) {
			// When attachToParent is true, parent must be non-null, or addView throws
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}
}
