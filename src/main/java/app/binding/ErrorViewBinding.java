/*
 * Collects the icon, code and message views of an error panel whose root is a LinearLayout. bind()
 * looks up each child by id and stops at the first one absent. It then throws a
 * NullPointerException carrying that view's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.selmezo.mymaxis.R;

public final class ErrorViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final TextView errorMessage;

  private ErrorViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorIcon,
      @NonNull LinearLayout errorContainer, @NonNull TextView errorCode,
      @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorContainer = errorContainer;
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the failure path can name the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_error;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched for, so rootView and
      // errorContainer are the same object.
      LinearLayout errorContainer = (LinearLayout) rootView;

      id = R.id.tv_error_code;
      TextView errorCode = ViewBindings.findChildViewById(rootView, id);
      if (errorCode == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      return new ErrorViewBinding((LinearLayout) rootView, errorIcon, errorContainer, errorCode,
          errorMessage);
    }
    // Reached only after a break. id still holds the lookup that returned null, for example
    // R.id.tv_error_code if the code text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
