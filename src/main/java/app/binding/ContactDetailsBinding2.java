/*
 * Binds an inflated layout to typed fields. bind looks up three image views and three text views
 * by id under the given root, stops at the first one that is absent and throws, and otherwise
 * wraps them with the root in an instance whose fields are final. The root also serves as the
 * container field, and getRoot hands back that same LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

public final class ContactDetailsBinding2 {
    /** 
  *          Root view        
  */
    private final LinearLayout rootView;

    public final ImageView btnEditPhone;

    public final ImageView btnEditAddress;

    public final ImageView btnEditEmail;

    public final TextView tvAddress;

    public final TextView tvEmail;

    public final TextView tvContactNumber;

    public final LinearLayout container;

    private ContactDetailsBinding2(LinearLayout rootView, ImageView btnEditPhone,
            ImageView btnEditAddress, ImageView btnEditEmail, TextView tvAddress,
            TextView tvEmail, TextView tvContactNumber, LinearLayout container) {
        this.rootView = rootView;
        this.btnEditPhone = btnEditPhone;
        this.btnEditAddress = btnEditAddress;
        this.btnEditEmail = btnEditEmail;
        this.tvAddress = tvAddress;
        this.tvEmail = tvEmail;
        this.tvContactNumber = tvContactNumber;
        this.container = container;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static 
    ContactDetailsBinding2 bind(View rootView) {
        // Declared before the labeled block so that, after a break, it still holds the id of the
        // lookup that failed and the error can name it.
        int id;
        missingId: {
            // Lookups run in this order, so only the first missing view is reported; for example,
            // if every view is present except tv_contact_email, id is left on that id and the
            // message names it.
            id = R.id.btn_edit_contact_no;
            ImageView btnEditPhone = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnEditPhone == null) {
                break missingId;
            }

            id = R.id.btn_edit_delivery_address;
            ImageView btnEditAddress = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnEditAddress == null) {
                break missingId;
            }

            id = R.id.btn_edit_email;
            ImageView btnEditEmail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnEditEmail == null) {
                break missingId;
            }

            id = R.id.tv_contact_delivery_address;
            TextView tvAddress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_contact_email;
            TextView tvEmail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_contact_number;
            TextView tvContactNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvContactNumber == null) {
                break missingId;
            }

            // The root is cast only after all six children are found; a root that is not a
            // LinearLayout throws ClassCastException here instead of the missing-view error.
            LinearLayout layout = (LinearLayout) rootView;
            LinearLayout container = layout;

            return new ContactDetailsBinding2(layout, btnEditPhone, btnEditAddress,
                    btnEditEmail, tvAddress, tvEmail, tvContactNumber, container);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
