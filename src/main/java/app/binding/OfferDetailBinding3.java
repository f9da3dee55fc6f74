/*
 * Finds the description and title text views under a LinearLayout offer detail root, throwing if
 * either is missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.selmezo.mymaxis.R;

public final class OfferDetailBinding3 {
    private final LinearLayout rootLayout;

    public final TextView tvOfferDescription;

    /**
     * Holds the view found by id tv_offer_detail_title.
     */
    public final TextView tvDeviceName;

    private OfferDetailBinding3(LinearLayout rootLayout, TextView tvOfferDescription,
            TextView tvDeviceName) {
      this.rootLayout = rootLayout;
      this.tvOfferDescription = tvOfferDescription;
      this.tvDeviceName = tvDeviceName;
    }

    public static OfferDetailBinding3 bind(View view) {
      int id;
      // id is set before each search, so after a break it names the first missing view;
      // tv_offer_detail_desc is checked before tv_offer_detail_title.
      missingId: {
        id = R.id.tv_offer_detail_desc;
        TextView tvOfferDescription = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvOfferDescription == null) {
          break missingId;
        }

        id = R.id.tv_offer_detail_title;
        TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvDeviceName == null) {
          break missingId;
        }

        // Casting a root that is not a LinearLayout throws ClassCastException.
        return new OfferDetailBinding3((LinearLayout) view, tvOfferDescription, tvDeviceName);
      }
      // getResourceName converts the numeric id into its resource name for the exception message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  public LinearLayout getRoot() {
    return rootLayout;
  }
}
