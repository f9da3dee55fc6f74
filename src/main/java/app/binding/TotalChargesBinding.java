/*
 * Binds a ConstraintLayout root to its single required text view, tv_total_charges. bind throws a
 * NullPointerException naming that id if the child is absent; otherwise it casts the root and
 * returns the binding.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmezo.mymaxis.R;

public final class TotalChargesBinding {

    private final ConstraintLayout rootView;

    public final TextView totalCharges;

    private TotalChargesBinding(ConstraintLayout rootView,
                                TextView totalCharges) {
        this.rootView = rootView;
        this.totalCharges = totalCharges;
    }

    public static TotalChargesBinding bind(View rootView) {

        int id;
        // A labelled block with a single check; the break leads to the same error path used by the
        // bindings with several views.
        missingId:
        {
            id = R.id.tv_total_charges;
            TextView totalCharges = ViewBindings.findChildViewById(rootView, id);
            if (totalCharges == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a missing child is reported before a wrong
            // root type.
            return new TotalChargesBinding((ConstraintLayout) rootView, totalCharges);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
