/*
 * Binds a dialog layout rooted in a RoundedRelativeLayout: one body TextView and two
 * RoundedRelativeLayout buttons, each with its own label TextView. Both inflate overloads end in
 * bind, which resolves the five children by id and throws on the first that is absent, so a
 * returned binding holds every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public final class DialogHtmlBinding {
    @NonNull
    private final RoundedRelativeLayout rootLayout;

    @NonNull
    public final RoundedRelativeLayout btnPrimary;

    @NonNull
    public final RoundedRelativeLayout btnSecondary;

    @NonNull
    public final TextView tvBtnPrimary;

    @NonNull
    public final TextView tvBtnSecondary;

    @NonNull
    public final TextView tvHtml;

    private DialogHtmlBinding(@NonNull RoundedRelativeLayout rootLayout,
            @NonNull RoundedRelativeLayout btnPrimary, @NonNull RoundedRelativeLayout btnSecondary,
            @NonNull TextView tvBtnPrimary, @NonNull TextView tvBtnSecondary,
            @NonNull TextView tvHtml) {
        this.rootLayout = rootLayout;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.tvBtnPrimary = tvBtnPrimary;
        this.tvBtnSecondary = tvBtnSecondary;
        this.tvHtml = tvHtml;
    }

    @NonNull
    public RoundedRelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater cannot build layout params for the root, so the root's own
        // width and height settings are not applied until a container sets params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHtmlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always done by the addView below rather than by the inflater; a true
        // attachToParent therefore needs a non-null parent.
        final View root = inflater.inflate(R.layout.dialog_new_html, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHtmlBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the throw with id still set;
        // if tv_btn_secondary is missing, the two button layouts and tv_btn_primary are found
        // first and the message names tv_btn_secondary.
        missingId: {
            id = R.id.btn_primary;
            RoundedRelativeLayout btnPrimary = (RoundedRelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnPrimary == null) {
                break missingId;
            }

            id = R.id.btn_secondary;
            RoundedRelativeLayout btnSecondary = (RoundedRelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnSecondary == null) {
                break missingId;
            }

            id = R.id.tv_btn_primary;
            TextView tvBtnPrimary = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBtnPrimary == null) {
                break missingId;
            }

            id = R.id.tv_btn_secondary;
            TextView tvBtnSecondary = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBtnSecondary == null) {
                break missingId;
            }

            id = R.id.tv_html;
            TextView tvHtml = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvHtml == null) {
                break missingId;
            }

            // rootView itself is cast, so a root that is not a RoundedRelativeLayout fails with
            // ClassCastException only after all lookups succeed.
            return new DialogHtmlBinding((RoundedRelativeLayout) rootView, btnPrimary, btnSecondary,
                    tvBtnPrimary, tvBtnSecondary, tvHtml);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
