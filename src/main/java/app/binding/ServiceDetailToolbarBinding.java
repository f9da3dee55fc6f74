/*
 * Binds the service detail toolbar by looking up six required children under a LinearLayout root
 * and keeping them in final fields. bind checks them in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names its resource; only when all six are present
 * is the binding built.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.selmezo.mymaxis.R;

/**
 * The toolbar included at the top of the service detail screens (postpaid and prepaid): back
 * button, title, edit button, channel icon and the msisdn status line.
 */
public final class ServiceDetailToolbarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView msisdnText;

  private ServiceDetailToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView toolbarTitle, @NonNull ImageView editButton, @NonNull ImageView channelIcon,
      @NonNull LinearLayout statusContainer, @NonNull TextView msisdnText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toolbarTitle = toolbarTitle;
    this.editButton = editButton;
    this.channelIcon = channelIcon;
    this.statusContainer = statusContainer;
    this.msisdnText = msisdnText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the first required child that is missing. */
  @NonNull
  public static ServiceDetailToolbarBinding bind(@NonNull View view) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the shared throw below.
    missingId: {
      id = R.id.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(view, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.tv_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(view, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      id = R.id.btn_edit;
      ImageView editButton = ViewBindings.findChildViewById(view, id);
      if (editButton == null) {
        break missingId;
      }
      id = R.id.iv_channel_icon;
      ImageView channelIcon = ViewBindings.findChildViewById(view, id);
      if (channelIcon == null) {
        break missingId;
      }
      id = R.id.ll_status;
      LinearLayout statusContainer = ViewBindings.findChildViewById(view, id);
      if (statusContainer == null) {
        break missingId;
      }
      id = R.id.tv_msisdn;
      TextView msisdnText = ViewBindings.findChildViewById(view, id);
      if (msisdnText == null) {
        break missingId;
      }
      // The root itself is cast, so a view that is not a LinearLayout throws ClassCastException
      // here even when every child was found.
      return new ServiceDetailToolbarBinding((LinearLayout) view, backButton, toolbarTitle, editButton,
          channelIcon, statusContainer, msisdnText);
    }
    // getResourceName gives the full package:type/entry name, so for example a missing back button
    // is reported with its btn_back entry.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
