package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmezo.mymaxis.R;

/**
 * Binds a layout whose root is a ConstraintLayout. bind rejects the layout if any of the four
 * children is missing.
 */
public final class DownloadedDealsBinding {
  private final ConstraintLayout rootView;

  public final CardView cardView;

  public final ImageView searchIcon;

  public final TextView dealsText;

  public final TextView downloadedDealsText;

  private DownloadedDealsBinding(ConstraintLayout rootView, CardView cardView,
      ImageView searchIcon, TextView dealsText,
      TextView downloadedDealsText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.searchIcon = searchIcon;
    this.dealsText = dealsText;
    this.downloadedDealsText = downloadedDealsText;
  }

  /**
   * Children are looked up in order. The first null result leaves the block with id naming that
   * view for the message.
   */
  public static DownloadedDealsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cvDownloadedDeals;
      CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView searchIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.txtDeals;
      TextView dealsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dealsText == null) {
        break missingId;
      }

      id = R.id.txtDownloadedDeals;
      TextView downloadedDealsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (downloadedDealsText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups have succeeded.
      return new DownloadedDealsBinding((ConstraintLayout) rootView, cardView, searchIcon,
          dealsText, downloadedDealsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
