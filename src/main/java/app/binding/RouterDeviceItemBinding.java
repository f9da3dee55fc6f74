/*
 * Wraps an inflated router-device row and holds direct references to its check icon, divider,
 * contract-period block and four text views. inflate builds the view tree from the row layout and
 * hands it to bind. bind looks up each child by id in a fixed order and stops at the first one
 * that is missing. The row's root is itself the container, so the container field and getRoot
 * return the same LinearLayout. There are no dirty flags or rebinds; the object is a plain holder
 * of views.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmezo.mymaxis.R;

public final class RouterDeviceItemBinding {
  /**
   * The row's root view; the public container field refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout contractPeriod;

  @NonNull
  public final TextView benefits;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rateDetails;

  private RouterDeviceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIcon,
      @NonNull View divider, @NonNull LinearLayout container,
      @NonNull RelativeLayout contractPeriod, @NonNull TextView benefits,
      @NonNull TextView details, @NonNull TextView name, @NonNull TextView rateDetails) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.divider = divider;
    this.container = container;
    this.contractPeriod = contractPeriod;
    this.benefits = benefits;
    this.details = details;
    this.name = name;
    this.rateDetails = rateDetails;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouterDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters, then adds the
    // view itself when asked; bind runs on the new root either way.
    View root = inflater.inflate(R.layout.item_router_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouterDeviceItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message when a view is missing.
    int id;
    // The labelled block gives one exit for every missing view, and each break leaves id holding
    // the id that was not found.
    missingId: {
      id = R.id.iv_check;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself is the container, so it needs no lookup or null check, but the cast
      // requires the root to be a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_contract_period_check;
      RelativeLayout contractPeriod = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contractPeriod == null) {
        break missingId;
      }

      id = R.id.tv_benefits;
      TextView benefits = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefits == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView details = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_rate_details;
      TextView rateDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateDetails == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new RouterDeviceItemBinding((LinearLayout) rootView, checkIcon, divider, container,
          contractPeriod, benefits, details, name, rateDetails);
    }
    // For example, if tv_details is absent, id still holds R.id.tv_details here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
