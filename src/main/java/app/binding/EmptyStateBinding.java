/*
 * Binds a LinearLayout whose single required child is the empty-message text. bind throws a
 * NullPointerException naming the id when that child is absent, and getRoot returns the layout
 * passed in.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.selmezo.mymaxis.R;

public final class EmptyStateBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessageView;

  private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyMessageView) {
    this.rootView = rootView;
    this.emptyMessageView = emptyMessageView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.tv_empty_message;
      TextView emptyMessageView = ViewBindings.findChildViewById(view, id);
      if (emptyMessageView == null) {
        break missingId;
      }

      // The view given to bind must itself be the LinearLayout root, or this cast throws
      // ClassCastException.
      return new EmptyStateBinding((LinearLayout) view, emptyMessageView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
