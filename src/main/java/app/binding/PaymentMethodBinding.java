/*
 * Abstract data binding for the item_payment_method layout that keeps its arrow icon, logo, title,
 * container and rounded card as public fields. Callers create it through inflate, which uses the
 * default binding component, or through inflateWithComponent with an explicit one. Either way,
 * ViewDataBinding.inflateInternal inflates the layout and returns its concrete binding subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public abstract class PaymentMethodBinding extends ViewDataBinding {

	public final ImageView arrowIcon;
	public final LinearLayout contentLayout;
	public final RoundedRelativeLayout itemLayout;
	public final ImageView paymentIcon;
	public final TextView titleText;

	protected PaymentMethodBinding(Object bindingComponent, View root, int localFieldCount,
			ImageView icArrowSvg, TextView paymentMethodTitle, LinearLayout paymentMethodMainContainer,
			ImageView paymentMethodLogo, RoundedRelativeLayout rlCard) {
		super(bindingComponent, root, localFieldCount);
		// Parameter names differ from the fields: icArrowSvg is arrowIcon,
		// paymentMethodMainContainer is contentLayout, paymentMethodLogo is paymentIcon and rlCard
		// is itemLayout.
		this.arrowIcon = icArrowSvg;
		this.titleText = paymentMethodTitle;
		this.contentLayout = paymentMethodMainContainer;
		this.paymentIcon = paymentMethodLogo;
		this.itemLayout = rlCard;
	}

	public static PaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PaymentMethodBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// The cast holds only if the binding created for this layout extends PaymentMethodBinding.
		// attachToRoot decides whether the inflated view is added to root.
		return (PaymentMethodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, bindingComponent);
	}
}
