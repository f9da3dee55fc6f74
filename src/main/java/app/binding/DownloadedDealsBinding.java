/*
 * Holds the four required child views of a ConstraintLayout root for a downloaded-deals item. bind
 * finds each by ID in a fixed order and throws NullPointerException naming the first one that is
 * absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmezo.mymaxis.R;

public final class DownloadedDealsBinding {
  private final ConstraintLayout rootView;

  public final CardView cvDownloadedDeals;

  public final ImageView ivSearch;

  public final TextView dealsText;

  public final TextView tvDownloadedDeals;

  private DownloadedDealsBinding(ConstraintLayout rootView, CardView cvDownloadedDeals,
      ImageView ivSearch, TextView dealsText,
      TextView tvDownloadedDeals) {
    this.rootView = rootView;
    this.cvDownloadedDeals = cvDownloadedDeals;
    this.ivSearch = ivSearch;
    this.dealsText = dealsText;
    this.tvDownloadedDeals = tvDownloadedDeals;
  }

  /**
   * rootView must be the ConstraintLayout itself, since it is cast directly, and the card, search
   * icon and two text views are searched inside it. If, say, R.id.ivSearch is missing, the card
   * lookup has already passed, so id holds R.id.ivSearch at the break and the message ends with
   * that resource name.
   */
  public static DownloadedDealsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cvDownloadedDeals;
      CardView cvDownloadedDeals = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cvDownloadedDeals == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The field named dealsText is filled from R.id.txtDeals, not from an ID of the same name.
      id = R.id.txtDeals;
      TextView dealsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dealsText == null) {
        break missingId;
      }

      id = R.id.txtDownloadedDeals;
      TextView tvDownloadedDeals = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadedDeals == null) {
        break missingId;
      }

      return new DownloadedDealsBinding((ConstraintLayout) rootView, cvDownloadedDeals, ivSearch,
          dealsText, tvDownloadedDeals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
