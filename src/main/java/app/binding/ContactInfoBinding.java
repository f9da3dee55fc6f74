/*
 * Holds typed references to a LinearLayout row with three image views, three text views and a
 * nested LinearLayout. The static bind method looks up each child by id in a fixed order; on the
 * first one missing, it stops and throws with that view's resource name. Only when all seven are
 * found does it build an instance through the private constructor. Every field is final and set
 * once, so the object keeps the views found at bind time.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selmezo.mymaxis.R;

public final class ContactInfoBinding {

    /**
     * The view passed to bind and returned by getRoot. bind casts it to LinearLayout, so a root of
     * any other type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView editContactIcon;
    @NonNull
    public final ImageView editEmailIcon;
    @NonNull
    public final ImageView editAddressIcon;
    @NonNull
    public final TextView contactNoText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final LinearLayout addressLayout;
    private ContactInfoBinding(@NonNull LinearLayout rootView,
                               @NonNull ImageView editContactIcon,
                               @NonNull ImageView editEmailIcon,
                               @NonNull ImageView editAddressIcon,
                               @NonNull TextView contactNoText,
                               @NonNull TextView emailText,
                               @NonNull TextView addressText,
                               @NonNull LinearLayout addressLayout) {
        this.rootView = rootView;
        this.editContactIcon = editContactIcon;
        this.editEmailIcon = editEmailIcon;
        this.editAddressIcon = editAddressIcon;
        this.contactNoText = contactNoText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.addressLayout = addressLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactInfoBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, when a view is missing, the code after the block
        // reports the id of exactly that view.
        int id;
        // The block is left by break on the first missing view; otherwise the last step returns,
        // so the throw below is reached only on failure.
        missingId: {
            id = R.id.btn_edit_contact_no;
            ImageView editContactIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (editContactIcon == null) {
                break missingId;
            }

            id = R.id.btn_edit_email;
            ImageView editEmailIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (editEmailIcon == null) {
                break missingId;
            }

            id = R.id.btn_edit_fwbb_delivery_address;
            ImageView editAddressIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (editAddressIcon == null) {
                break missingId;
            }

            id = R.id.tv_contact_no;
            TextView contactNoText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contactNoText == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView emailText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.tv_fwbb_delivery_address;
            TextView addressText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.v_fwbb_delivery_address;
            LinearLayout addressLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            // The root is cast only after all seven children are found, so a missing child is
            // reported before a wrong root type would be.
            return new ContactInfoBinding((LinearLayout) rootView, editContactIcon, editEmailIcon,
                    editAddressIcon, contactNoText, emailText, addressText, addressLayout);
        }
        // Worked case: if the second lookup returns null, id still holds R.id.btn_edit_email, and
        // getResourceName turns that into its package:type/entry name for the message.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
