/*
 * Plain view binding for layout item_shop_lifestyle_category. It inflates the layout, looks up the
 * one required child and fails at once if that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

import androidx.viewbinding.ViewBindings;

public final class LifestyleCategoryItemBinding {
  @NonNull
  private final RoundedRelativeLayout rootView;

  @NonNull
  public final TextView categoryText;

  private LifestyleCategoryItemBinding(@NonNull RoundedRelativeLayout rootView,
      @NonNull TextView categoryText) {
    this.rootView = rootView;
    this.categoryText = categoryText;
  }

  @NonNull
  public RoundedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifestyleCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params without adding
    // the view. Attachment happens next, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_shop_lifestyle_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifestyleCategoryItemBinding bind(@NonNull View rootView) {
    // id holds the child that could not be found when the block is left
    int id;
    missingId: {
      id = R.id.tv_category;
      TextView categoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        // Leaves the labelled block so the code below reports the missing id.
        break missingId;
      }

      // The cast assumes the root is a RoundedRelativeLayout; any other root type throws
      // ClassCastException.
      return new LifestyleCategoryItemBinding((RoundedRelativeLayout) rootView, categoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
