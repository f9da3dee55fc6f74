/*
 * Checks a Wi-Fi option row for its edit button, details text and title text, and exposes them
 * along with the row's LinearLayout. bind() stops at the first missing child and throws a
 * NullPointerException carrying that child's resource name. Otherwise the root serves as both
 * rootView and container.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

public final class WifiOptionBinding2 {

    private final LinearLayout rootView;

    private WifiOptionBinding2(LinearLayout rootView, ImageView editButton,
        TextView detailsText, TextView titleText, LinearLayout container) {
        this.rootView = rootView;
        this.editButton = editButton;
        this.detailsText = detailsText;
        this.titleText = titleText;
        this.container = container;
    }

    public static WifiOptionBinding2 bind(View view) {
        int id;
        // id keeps the last looked-up id, so a missing tv_wifi_option_title gives a message ending
        // in that resource name.
        ImageView editButton = (ImageView) ViewBindings.findChildViewById(view, id = R.id.btn_edit_wifi_option);
        if (editButton != null) {
            TextView detailsText = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_wifi_option_details);
            if (detailsText != null) {
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id = R.id.tv_wifi_option_title);
                if (titleText != null) {
                    // The cast runs only after all three children are found; a root of another
                    // type then throws ClassCastException.
                    LinearLayout container = (LinearLayout) view;
                    return new WifiOptionBinding2(container, editButton, detailsText, titleText, container);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public final ImageView editButton;
    public final TextView detailsText;
    public final TextView titleText;
    /**
     * Holds the same LinearLayout as rootView.
     */
    public final LinearLayout container;
}
