package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.selmezo.mymaxis.R;

/**
 * Holds the tenure views. The public rootView and the private rootLayout are the same view.
 */
public final class TenureBinding {

    private final LinearLayout rootLayout;

    public final ImageView btnEditTenure;
    public final TextView tvTenureDescription;
    public final TextView tvTenureDuration;
    public final LinearLayout rootView;

    private TenureBinding(
            LinearLayout rootLayout
            , ImageView btnEditTenure
            , TextView tvTenureDescription
            , TextView tvTenureDuration
            , LinearLayout rootView
    ) {
        this.rootLayout = rootLayout;

        this.btnEditTenure = btnEditTenure;
        this.tvTenureDescription = tvTenureDescription;
        this.tvTenureDuration = tvTenureDuration;

        this.rootView = rootView;
    }

    /**
     * Throws NullPointerException naming the first missing child, checked in this order: edit
     * button, description, duration. The view itself must be a LinearLayout.
     */
    public static TenureBinding bind(View view) {
        // Holds the id being looked up, so the exception names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.btn_edit_tenure;
            ImageView btnEditTenure = ViewBindings.findChildViewById(view, id);
            if (btnEditTenure == null) {
                break missingId;
            }

            id = R.id.tv_tenure_description;
            TextView tvTenureDescription = ViewBindings.findChildViewById(view, id);
            if (tvTenureDescription == null) {
                break missingId;
            }

            id = R.id.tv_tenure_duration;
            TextView tvTenureDuration = ViewBindings.findChildViewById(view, id);
            if (tvTenureDuration == null) {
                break missingId;
            }

            LinearLayout rootView = (LinearLayout) view;
            // Same cast as the line above, so both fields refer to one object.
            LinearLayout rootLayout = (LinearLayout) view;
            return new TenureBinding(rootLayout
                    , btnEditTenure
                    , tvTenureDescription
                    , tvTenureDuration
                    , rootView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
