/*
 * Inflates or binds a personalized offer row whose root is a RoundedRelativeLayout holding one
 * offer image. inflate creates the view unattached, optionally adds it to the parent, then
 * delegates to bind. bind requires iv_offer and throws a NullPointerException naming that id when
 * it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

import androidx.viewbinding.ViewBindings;

public final class PersonalizedOfferRowBinding {
  private final RoundedRelativeLayout rootView;

  public final ImageView ivOffer;

  public final RoundedRelativeLayout rootContainer;

  private PersonalizedOfferRowBinding(RoundedRelativeLayout rootView,
      ImageView ivOffer, RoundedRelativeLayout rootContainer) {
    this.rootView = rootView;
    this.ivOffer = ivOffer;
    this.rootContainer = rootContainer;
  }

  public static PersonalizedOfferRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself, so bind receives the row root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_personalized_offer_row_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PersonalizedOfferRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_offer;
      ImageView ivOffer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      // rootContainer is the same object as rootView, not a separate child lookup.
      RoundedRelativeLayout rootContainer = (RoundedRelativeLayout) rootView;

      return new PersonalizedOfferRowBinding((RoundedRelativeLayout) rootView, ivOffer,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
