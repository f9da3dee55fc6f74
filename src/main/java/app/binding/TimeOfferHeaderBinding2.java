/*
 * Binds a LinearLayout header holding three text views: offer time, disclaimer and short
 * description. bind looks each view up by id in a fixed order and builds the binding only when all
 * three are found. Otherwise it throws an exception that names the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;
import androidx.viewbinding.ViewBindings;

public final class TimeOfferHeaderBinding2 {
  private final LinearLayout root;

  public final TextView tvHeaderTime;

  public final TextView tvDisclaimer;

  public final TextView tvHeaderShortDesc;

  public final LinearLayout layoutContainer;

  private TimeOfferHeaderBinding2(LinearLayout root, TextView tvHeaderTime,
      TextView tvDisclaimer, TextView tvHeaderShortDesc,
      LinearLayout layoutContainer) {
    this.root = root;
    this.tvHeaderTime = tvHeaderTime;
    this.tvDisclaimer = tvDisclaimer;
    this.tvHeaderShortDesc = tvHeaderShortDesc;
    this.layoutContainer = layoutContainer;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static TimeOfferHeaderBinding2 bind(View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id whose lookup
    // failed. The error message is built from that id.
    int id;
    // Each null lookup breaks out of the block and skips the constructor call, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.tv_header_time_offer;
      TextView tvHeaderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTime == null) {
        break missingId;
      }

      id = R.id.tv_offer_disclaimer;
      TextView tvDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_offer_header_short_desc;
      TextView tvHeaderShortDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderShortDesc == null) {
        break missingId;
      }

      // The root itself is used as the container, so layoutContainer and root are the same view. A
      // root that is not a LinearLayout fails with ClassCastException.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      return new TimeOfferHeaderBinding2((LinearLayout) rootView, tvHeaderTime, tvDisclaimer,
          tvHeaderShortDesc, layoutContainer);
    }
    // getResourceName turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
