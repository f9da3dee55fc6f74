/*
 * Plain view binding for layout item_notifications_category. inflate builds the row, and bind
 * looks up the read-status icon and the category text, returning a binding only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

import androidx.viewbinding.ViewBindings;

public final class NotificationCategoryItemBinding {
  @NonNull
  private final RoundedRelativeLayout rootView;

  @NonNull
  public final ImageView readStatusIcon;

  @NonNull
  public final TextView categoryText;

  private NotificationCategoryItemBinding(@NonNull RoundedRelativeLayout rootView,
      @NonNull ImageView readStatusIcon, @NonNull TextView categoryText) {
    this.rootView = rootView;
    this.readStatusIcon = readStatusIcon;
    this.categoryText = categoryText;
  }

  @NonNull
  public RoundedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params still apply, then adds the view itself. A
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_notifications_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCategoryItemBinding bind(@NonNull View rootView) {
    // id holds the first child that could not be found when the block is left
    int id;
    missingId: {
      // The children are checked in this order, so if both are missing the message names
      // iv_read_status.
      id = R.id.iv_read_status;
      ImageView readStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView categoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RoundedRelativeLayout.
      return new NotificationCategoryItemBinding((RoundedRelativeLayout) rootView, readStatusIcon,
          categoryText);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
