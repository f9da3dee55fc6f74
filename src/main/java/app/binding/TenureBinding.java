/*
 * View-binding holder for a tenure row rooted at a LinearLayout. bind finds three child views by
 * ID in order and builds the holder when all of them exist. Otherwise the first missing ID ends up
 * in a NullPointerException message. No state changes after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.selmezo.mymaxis.R;

/**
 * Holds the tenure views. The public layoutTenure and the private rootLayout are the same view.
 */
public final class TenureBinding {

    private final LinearLayout rootLayout;

    /**
     * btnChangeTenure comes from btn_edit_tenure, tvTenureRebate from tv_tenure_description and
     * tvTenure from tv_tenure_duration.
     */
    public final ImageView btnChangeTenure;
    public final TextView tvTenureRebate;
    public final TextView tvTenure;
    public final LinearLayout layoutTenure;

    private TenureBinding(
            LinearLayout rootLayout
            , ImageView btnChangeTenure
            , TextView tvTenureRebate
            , TextView tvTenure
            , LinearLayout layoutTenure
    ) {
        this.rootLayout = rootLayout;

        this.btnChangeTenure = btnChangeTenure;
        this.tvTenureRebate = tvTenureRebate;
        this.tvTenure = tvTenure;

        this.layoutTenure = layoutTenure;
    }

    public static TenureBinding bind(View view) {
        // Holds the ID of the current lookup so the error path can name it.
        int id;
        missingId:
        {
            id = R.id.btn_edit_tenure;
            ImageView btnChangeTenure = ViewBindings.findChildViewById(view, id);
            if (btnChangeTenure == null) {
                break missingId;
            }

            id = R.id.tv_tenure_description;
            TextView tvTenureRebate = ViewBindings.findChildViewById(view, id);
            if (tvTenureRebate == null) {
                break missingId;
            }

            id = R.id.tv_tenure_duration;
            TextView tvTenure = ViewBindings.findChildViewById(view, id);
            if (tvTenure == null) {
                break missingId;
            }

            // Both casts fail with ClassCastException if the root is not a LinearLayout.
            LinearLayout layoutTenure = (LinearLayout) view;
            LinearLayout rootLayout = (LinearLayout) view;
            return new TenureBinding(rootLayout
                    , btnChangeTenure
                    , tvTenureRebate
                    , tvTenure
                    , layoutTenure);
        }
        // Example: if tv_tenure_duration is missing, the first two lookups succeed, id holds
        // R.id.tv_tenure_duration, and its resource name is appended to the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
