/*
 * Looks up the views of a device offer item inside an already inflated view and wraps them in an
 * immutable holder. bind searches for each required id in a fixed order. On the first id it cannot
 * find, it stops and throws an exception naming that id; when every id is found, it builds the
 * holder with the root cast to LinearLayout. getRoot hands the root back for the caller to attach
 * or display.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.selmezo.mymaxis.R;

public final class DeviceItemBinding {
  /**
   * Kept private, so callers reach the root through getRoot rather than through a field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final ImageView imgDeviceBanner;

  @NonNull
  public final ImageView imgZerolutionLogo;

  @NonNull
  public final LinearLayout llDevicePrice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceOfferPrice;

  @NonNull
  public final TextView tvDeviceRrp;

  @NonNull
  public final TextView tvDeviceSpec;

  @NonNull
  public final TextView tvOfferDesc;

  @NonNull
  public final TextView tvOfferTitle;

  /**
   * Private, so bind is the only way shown to create an instance, and it passes only views that it
   * has already checked for null.
   */
  private DeviceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDevice,
      @NonNull ImageView imgDeviceBanner, @NonNull ImageView imgZerolutionLogo,
      @NonNull LinearLayout llDevicePrice, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceOfferPrice, @NonNull TextView tvDeviceRrp,
      @NonNull TextView tvDeviceSpec, @NonNull TextView tvOfferDesc,
      @NonNull TextView tvOfferTitle) {
    this.rootView = rootView;
    this.imgDevice = imgDevice;
    this.imgDeviceBanner = imgDeviceBanner;
    this.imgZerolutionLogo = imgZerolutionLogo;
    this.llDevicePrice = llDevicePrice;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceOfferPrice = tvDeviceOfferPrice;
    this.tvDeviceRrp = tvDeviceRrp;
    this.tvDeviceSpec = tvDeviceSpec;
    this.tvOfferDesc = tvOfferDesc;
    this.tvOfferTitle = tvOfferTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break, it still names the lookup that
    // failed, which the error message below relies on.
    int id;
    // A labeled block. Each failed lookup breaks out of it, skipping the return and falling
    // through to the throw. Java keeps label names and variable names apart, so the String of the
    // same name below does not clash with this label.
    missingId: {
      id = R.id.img_device;
      // findChildViewById searches the views under rootView, so each id must belong to a
      // descendant of the view passed in.
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.img_device_banner;
      ImageView imgDeviceBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceBanner == null) {
        break missingId;
      }

      id = R.id.img_zerolution360_logo;
      ImageView imgZerolutionLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgZerolutionLogo == null) {
        break missingId;
      }

      id = R.id.ll_device_price;
      LinearLayout llDevicePrice = ViewBindings.findChildViewById(rootView, id);
      if (llDevicePrice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_offer_price;
      TextView tvDeviceOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_device_rrp;
      TextView tvDeviceRrp = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRrp == null) {
        break missingId;
      }

      id = R.id.tv_device_spec;
      TextView tvDeviceSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSpec == null) {
        break missingId;
      }

      id = R.id.tv_offer_desc;
      TextView tvOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDesc == null) {
        break missingId;
      }

      id = R.id.tv_offer_title;
      TextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout, even though every child was found.
      return new DeviceItemBinding((LinearLayout) rootView, imgDevice, imgDeviceBanner,
          imgZerolutionLogo, llDevicePrice, tvDeviceName, tvDeviceOfferPrice, tvDeviceRrp,
          tvDeviceSpec, tvOfferDesc, tvOfferTitle);
    }
    // Example: if the first four lookups succeed and the device-name text view is missing, id
    // holds R.id.tv_device_name here. The message then carries that id's full resource name, so
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
