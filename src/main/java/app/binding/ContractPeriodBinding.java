/*
 * Binds an already inflated LinearLayout to typed fields for an edit icon and two texts, using
 * view binding rather than data binding. bind looks up each child by id in a fixed order and stops
 * at the first one that is missing, throwing a NullPointerException that names that id. The root
 * itself is stored twice, as the private root and as contentLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

import androidx.viewbinding.ViewBindings;

public final class ContractPeriodBinding {

	public final LinearLayout contentLayout;
	public final ImageView editIcon;
	public final TextView durationText;
	private final LinearLayout rootLayout;
	public final TextView rebateText;

	private ContractPeriodBinding(LinearLayout rootView, ImageView btnEditSelectedContractPeriod,
			TextView tvContractPeriod, TextView tvContractPeriodPrice, LinearLayout llContractPeriod) {
		this.rootLayout = rootView;
		this.editIcon = btnEditSelectedContractPeriod;
		this.durationText = tvContractPeriod;
		this.rebateText = tvContractPeriodPrice;
		this.contentLayout = llContractPeriod;
	}

	public static ContractPeriodBinding bind(View rootView) {
		// id of the view looked up last, named in the error if it is missing
		int missingId = R.id.btn_edit_selected_contract_period;
		// findChildViewById searches rootView's descendants; a null here skips every later lookup.
		ImageView btnEditSelectedContractPeriod = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_edit_selected_contract_period);
		if (btnEditSelectedContractPeriod != null) {
			missingId = R.id.tv_contract_period_duration;
			TextView tvContractPeriod = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_contract_period_duration);
			if (tvContractPeriod != null) {
				missingId = R.id.tv_contract_period_rebate;
				TextView tvContractPeriodPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_contract_period_rebate);
				if (tvContractPeriodPrice != null) {
					// The cast throws ClassCastException if rootView is not a LinearLayout; the
					// same object also becomes rootLayout.
					LinearLayout llContractPeriod = (LinearLayout) rootView;
					return new ContractPeriodBinding((LinearLayout) rootView, btnEditSelectedContractPeriod,
							tvContractPeriod, tvContractPeriodPrice, llContractPeriod);
				}
			}
		}
		// Reached only when a lookup returned null, so missingId holds that lookup's id. For
		// example, it is tv_contract_period_rebate when only the last view is absent.
		String resourceName = rootView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Returns the same view that was passed to bind.
	 */
	public LinearLayout getRoot() {
		return rootLayout;
	}
}
