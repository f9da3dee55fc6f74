package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included toolbar layout: its root, back button, title, secondary icon and
 * action button. A view the layout doesn't hold stays null.
 */
public final class ToolbarBinding5 implements ViewBinding {
  @NonNull
  private final View rootView;

  public final ImageView backButton;

  public final TextView titleText;

  public final ImageView secondaryIcon;

  public final TextView actionButton;

  private ToolbarBinding5(@NonNull View rootView) {
    this.rootView = rootView;
    this.backButton = rootView.findViewById(com.selmezo.mymaxis.R.id.back_button);
    this.titleText = rootView.findViewById(com.selmezo.mymaxis.R.id.title_text);
    this.secondaryIcon = rootView.findViewById(com.selmezo.mymaxis.R.id.secondary_icon);
    this.actionButton = rootView.findViewById(com.selmezo.mymaxis.R.id.action_button);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding5 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ToolbarBinding5(rootView);
  }
}
