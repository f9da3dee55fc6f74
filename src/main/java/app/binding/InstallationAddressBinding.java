/*
 * Builds a view binding for the installation address layout. bind() looks up five child views by
 * id inside the given view and, on success, wraps them with that view as both rootView and root.
 * The lookups run in a fixed order inside a labeled block. The first missing view breaks out of
 * the block and leaves its id in id, which is turned into a resource name for the thrown
 * NullPointerException. No data-binding rebind state is involved.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selmezo.mymaxis.R;

public final class InstallationAddressBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChangeInstallationAddress;

  @NonNull
  public final ImageView btnEditAddress;

  @NonNull
  public final TextView tvInstallationAddress;

  @NonNull
  public final TextView tvInstallationAddressDetailTitle;

  @NonNull
  public final TextView tvInstallationAddressTitle;

  /**
   * Holds the same LinearLayout object as rootView, but is exposed publicly.
   */
  @NonNull
  public final LinearLayout root;

  private InstallationAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChangeInstallationAddress, @NonNull ImageView btnEditAddress,
      @NonNull TextView tvInstallationAddress, @NonNull TextView tvInstallationAddressDetailTitle,
      @NonNull TextView tvInstallationAddressTitle, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.btnChangeInstallationAddress = btnChangeInstallationAddress;
    this.btnEditAddress = btnEditAddress;
    this.tvInstallationAddress = tvInstallationAddress;
    this.tvInstallationAddressDetailTitle = tvInstallationAddressDetailTitle;
    this.tvInstallationAddressTitle = tvInstallationAddressTitle;
    this.root = root;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallationAddressBinding bind(@NonNull View view) {

    // Declared outside the block so that the id of the failed lookup survives the break.
    int id;
    missingId: {
      id = R.id.btn_change_installation_address;
      TextView btnChangeInstallationAddress = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (btnChangeInstallationAddress == null) {
        // Skips the remaining lookups. For example, if btn_change_installation_address is absent,
        // id still equals R.id.btn_change_installation_address and the exception message names
        // that id.
        break missingId;
      }

      id = R.id.btn_edit_address;
      ImageView btnEditAddress = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (btnEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_installation_address;
      TextView tvInstallationAddress = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (tvInstallationAddress == null) {
        break missingId;
      }

      id = R.id.tv_installation_address_detail_title;
      TextView tvInstallationAddressDetailTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (tvInstallationAddressDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_installation_address_title;
      TextView tvInstallationAddressTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (tvInstallationAddressTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      LinearLayout root = (LinearLayout) view;

      return new InstallationAddressBinding((LinearLayout) view, btnChangeInstallationAddress,
          btnEditAddress, tvInstallationAddress, tvInstallationAddressDetailTitle,
          tvInstallationAddressTitle, root);
    }
    // getResourceName returns the package:type/entry form of the id for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
