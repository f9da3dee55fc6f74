/*
 * Binds a header of two text views by looking up child ids at runtime, with no data binding. bind
 * finds each required view under the given root and, on the first one missing, throws with that
 * id's resource name; otherwise it wraps the root, cast to LinearLayout, with the two views.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

public final class TimeOfferHeaderBinding {

  private final LinearLayout timeOfferRoot;

  public final TextView headerTimeText;

  public final TextView offerShortName;

  public final LinearLayout rootLayout;

  private TimeOfferHeaderBinding(LinearLayout rootView, TextView headerTimeText,
      TextView offerShortName, LinearLayout rootLayout) {
    this.timeOfferRoot = rootView;
    this.headerTimeText = headerTimeText;
    this.offerShortName = offerShortName;
    this.rootLayout = rootLayout;
  }

  public static TimeOfferHeaderBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup record its id and jump to one shared throw: if
    // tv_header_time_offer is found but tv_offer_header_short_desc is not, id becomes the latter
    // and the message names it.
    missingId:
    {
      TextView headerTimeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_header_time_offer);
      if (headerTimeText != null) {
        TextView offerShortName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_offer_header_short_desc);
        if (offerShortName != null) {
          // The root is stored twice, as timeOfferRoot and rootLayout; a root that is not a
          // LinearLayout throws ClassCastException here.
          LinearLayout rootLayout = (LinearLayout) rootView;
          return new TimeOfferHeaderBinding((LinearLayout) rootView, headerTimeText, offerShortName,
              rootLayout);
        }
        id = R.id.tv_offer_header_short_desc;
        break missingId;
      }
      id = R.id.tv_header_time_offer;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
