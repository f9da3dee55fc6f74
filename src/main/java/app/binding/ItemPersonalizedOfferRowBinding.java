/*
 * Binds the offer banner row without data binding. inflate attaches the row on request, and bind
 * checks that the offer image exists before wrapping it with the root container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

import androidx.viewbinding.ViewBindings;

/**
 * View binding of item_personalized_offer_row (the two-per-row offer banner); the root is the
 * container.
 */
public final class ItemPersonalizedOfferRowBinding {
  public final RoundedRelativeLayout container;

  public final ImageView ivOffer;

  private ItemPersonalizedOfferRowBinding(RoundedRelativeLayout container, ImageView ivOffer) {
    this.container = container;
    this.ivOffer = ivOffer;
  }

  public static ItemPersonalizedOfferRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personalized_offer_row, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPersonalizedOfferRowBinding bind(View rootView) {
    // findChildViewById looks only at the root's direct children, so the image must be one of
    // them.
    ImageView ivOffer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_offer);
    if (ivOffer == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.iv_offer)));
    }
    // The root itself must be a RoundedRelativeLayout, or this cast throws.
    return new ItemPersonalizedOfferRowBinding((RoundedRelativeLayout) rootView, ivOffer);
  }
}
