/*
 * Looks up the required children of a date and time row and wraps them in one holder. bind checks
 * the five views in a fixed order, updating id before each lookup, so when a lookup returns null,
 * id still names the missing view; control then leaves the labelled block and reaches the
 * exception. The root itself must be a LinearLayout and serves both as rootView and as
 * layoutDateTime.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

public final class InstallationDateBinding {

    private final LinearLayout rootView;
    public final ImageView btnEditDate;
    public final ImageView btnEditTime;
    public final TextView tvInstallationDate;
    public final TextView tvInstallationDateError;
    public final TextView tvInstallationTime;
    public final LinearLayout layoutDateTime;

    private InstallationDateBinding(LinearLayout rootView, ImageView btnEditDate, ImageView btnEditTime, TextView tvInstallationDate, TextView tvInstallationDateError, TextView tvInstallationTime, LinearLayout layoutDateTime) {
        this.rootView = rootView;
        this.btnEditDate = btnEditDate;
        this.btnEditTime = btnEditTime;
        this.tvInstallationDate = tvInstallationDate;
        this.tvInstallationDateError = tvInstallationDateError;
        this.tvInstallationTime = tvInstallationTime;
        this.layoutDateTime = layoutDateTime;
    }


    public static InstallationDateBinding bind(View rootView) {
        int id;
        // Labelled block used only as a jump target: each break lands on the code that reports the
        // missing id.
        missingId:
        {
            id = R.id.btn_edit_date;
            ImageView btnEditDate = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_edit_date);
            // If either of the first two views is missing, control falls out of the nested ifs
            // without a break, with id already holding that view's id.
            if (btnEditDate != null) {
                id = R.id.btn_edit_time;
                ImageView btnEditTime = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_edit_time);
                if (btnEditTime != null) {
                    id = R.id.tv_installation_date;
                    TextView tvInstallationDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_installation_date);
                    if (tvInstallationDate != null) {
                        id = R.id.tv_installation_date_error;
                        TextView tvInstallationDateError = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_installation_date_error);
                        if (tvInstallationDateError != null) {
                            id = R.id.tv_installation_time;
                            TextView tvInstallationTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_installation_time);
                            if (tvInstallationTime != null) {
                                // Not a lookup: the root is reused, so layoutDateTime and rootView
                                // are the same object, and a root of another type fails here with
                                // ClassCastException.
                                LinearLayout layoutDateTime = (LinearLayout) rootView;

                                return new InstallationDateBinding((LinearLayout) rootView, btnEditDate, btnEditTime, tvInstallationDate, tvInstallationDateError, tvInstallationTime, layoutDateTime);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message; for
        // example, a missing time label is reported by the name of tv_installation_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    public LinearLayout getRootView() {
        return this.rootView;
    }

}
