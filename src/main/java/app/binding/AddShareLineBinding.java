/*
 * Binds an inflated row to typed fields for its three children: a label, a number and an edit
 * icon. Each child is looked up by id once, so callers need not search the view tree again. The
 * constructor is private, so bind is the only way to create an instance. bind checks the three
 * children in order and either returns a filled binding or throws, naming the first child it could
 * not find. The root view is kept privately and handed out through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

public final class AddShareLineBinding {

    private final LinearLayout rootView;

    public final TextView tvShareLineLabel;

    public final TextView tvShareLineNumber;

    public final ImageView btnEditShareLine;

    /**
     * Same object as the root; bind stores the one cast view both here and in rootView.
     */
    public final LinearLayout containerLayout;

    private AddShareLineBinding(LinearLayout rootView, TextView tvShareLineLabel,
                                TextView tvShareLineNumber, ImageView btnEditShareLine,
                                LinearLayout containerLayout) {
        this.rootView = rootView;
        this.tvShareLineLabel = tvShareLineLabel;
        this.tvShareLineNumber = tvShareLineNumber;
        this.btnEditShareLine = btnEditShareLine;
        this.containerLayout = containerLayout;
    }

    public static AddShareLineBinding bind(View rootView) {

        int id;
        // The labelled block lets any failed lookup jump to the shared error path below, with id
        // still holding the id that was missing. For example, if the number view is absent, id is
        // tv_add_a_share_line_number when the break runs, and the header view already found is
        // discarded.
        missingId:
        {
            id = R.id.tv_add_a_share_line_header;
            TextView tvShareLineLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvShareLineLabel == null) {
                break missingId;
            }

            id = R.id.tv_add_a_share_line_number;
            TextView tvShareLineNumber = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvShareLineNumber == null) {
                break missingId;
            }

            id = R.id.tv_edit_add_a_share_line;
            ImageView btnEditShareLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnEditShareLine == null) {
                break missingId;
            }

            // The root itself is the container, so this cast throws ClassCastException rather than
            // NullPointerException if the inflated root is not a LinearLayout.
            LinearLayout containerLayout = (LinearLayout) rootView;

            return new AddShareLineBinding((LinearLayout) rootView, tvShareLineLabel, tvShareLineNumber, btnEditShareLine,
                    containerLayout);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root cast in bind, which is the same object as containerLayout.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

}
