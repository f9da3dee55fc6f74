/*
 * Holds the views of a selected share-line row. bind finds the edit icon, the nickname and the
 * number by id under the given root and treats the root as the container. Any missing child ends
 * the lookup at once and raises a NullPointerException naming that child's resource.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selmezo.mymaxis.R;

public final class SelectedShareLineBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout container;

  private SelectedShareLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView nickname, @NonNull TextView number, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.icon = icon;
    this.nickname = nickname;
    this.number = number;
    this.container = container;
  }

  @NonNull
  public static SelectedShareLineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message when a view is missing.
    int id;
    // Lookups run in this order, so when several views are missing the error names the first: edit
    // icon, then nickname, then number.
    missingId: {
      id = R.id.btn_edit_selected_share_line;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_selected_share_line_nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_selected_share_line_number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The root serves as both container and rootView, so both fields point to one LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new SelectedShareLineBinding((LinearLayout) rootView, icon, nickname, number,
          container);
    }
    // getResourceName turns the saved id into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
