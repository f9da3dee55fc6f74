/*
 * Holds direct references to the text views of a plan detail section, each looked up once under an
 * existing root view; it keeps no other state and binds no data.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selmezo.mymaxis.R;

/**
 * View binding of the included fibre/plan detail section. The plan views are looked up when
 * present; in layouts whose section lacks them the fields are null.
 */
public final class FiberDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public final TextView labelMonthly;

  public final TextView labelOffer;

  public final TextView priceValue;

  public final TextView priceOfferValue;

  public final TextView rebateDesc;

  public final TextView ratePlanName;

  public final TextView offerLongName;

  private FiberDetailBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // Each lookup searches the root and its descendants with no check afterwards, so callers must
    // test a field for null before using it.
    this.labelMonthly = rootView.findViewById(R.id.tv_label_monthly);
    this.labelOffer = rootView.findViewById(R.id.tv_label_offer);
    this.priceValue = rootView.findViewById(R.id.tv_price_value);
    this.priceOfferValue = rootView.findViewById(R.id.tv_price_offer_value);
    this.rebateDesc = rootView.findViewById(R.id.tv_rebate_desc);
    this.ratePlanName = rootView.findViewById(R.id.tv_rate_plan_name);
    this.offerLongName = rootView.findViewById(R.id.tv_offer_long_name);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FiberDetailBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, rather than later inside
    // a lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FiberDetailBinding(rootView);
  }
}
