/*
 * View-binding holder for a payment detail card whose root is a RoundedRelativeLayout. bind looks
 * up seven TextViews by ID under the given root in a fixed order and builds the holder only if all
 * of them are found. The first missing ID stops the search and ends in a NullPointerException that
 * names it. The holder keeps no other state, and getRoot returns the root passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public final class PaymentDetailBinding2 {

    /**
     * Same view as rootLayout; both come from the root passed to bind.
     */
    private final RoundedRelativeLayout rootView;

    public final TextView tvAmountPaid;
    public final TextView tvItemDescription;
    public final TextView tvPayingFor;
    public final TextView tvPaymentDate;
    public final TextView tvPaymentStatus;
    public final TextView tvPaymentType;
    public final TextView tvReferenceNo;
    public final RoundedRelativeLayout rootLayout;

    private PaymentDetailBinding2(RoundedRelativeLayout rootView,
            TextView tvAmountPaid,
            TextView tvItemDescription,
            TextView tvPayingFor,
            TextView tvPaymentDate,
            TextView tvPaymentStatus,
            TextView tvPaymentType,
            TextView tvReferenceNo,
            RoundedRelativeLayout rootLayout) {
        this.rootView = rootView;
        this.tvAmountPaid = tvAmountPaid;
        this.tvItemDescription = tvItemDescription;
        this.tvPayingFor = tvPayingFor;
        this.tvPaymentDate = tvPaymentDate;
        this.tvPaymentStatus = tvPaymentStatus;
        this.tvPaymentType = tvPaymentType;
        this.tvReferenceNo = tvReferenceNo;
        this.rootLayout = rootLayout;
    }

    public RoundedRelativeLayout getRoot() {
        return rootView;
    }

    public static PaymentDetailBinding2 bind(View rootView) {
        // id is set before each lookup, so when a break leaves the block it still names the view
        // that was not found.
        int id;
        // Any break jumps past the return to the error path that follows the block.
        missingId: {
            id = R.id.tv_amount_paid;
            TextView tvAmountPaid = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountPaid == null) {
                break missingId;
            }

            id = R.id.tv_item_description;
            TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDescription == null) {
                break missingId;
            }

            id = R.id.tv_paying_for;
            TextView tvPayingFor = ViewBindings.findChildViewById(rootView, id);
            if (tvPayingFor == null) {
                break missingId;
            }

            id = R.id.tv_payment_date;
            TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentDate == null) {
                break missingId;
            }

            id = R.id.tv_payment_status;
            TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentStatus == null) {
                break missingId;
            }

            id = R.id.tv_payment_type;
            TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentType == null) {
                break missingId;
            }

            id = R.id.tv_reference_no;
            TextView tvReferenceNo = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceNo == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RoundedRelativeLayout, which can
            // happen only after all seven lookups succeed.
            RoundedRelativeLayout rootLayout = (RoundedRelativeLayout) rootView;

            return new PaymentDetailBinding2((RoundedRelativeLayout) rootView, tvAmountPaid,
                    tvItemDescription, tvPayingFor, tvPaymentDate, tvPaymentStatus, tvPaymentType,
                    tvReferenceNo, rootLayout);
        }
        // Example: if tv_paying_for is absent, tv_amount_paid and tv_item_description are found
        // first, id holds R.id.tv_paying_for, and the message ends with that ID's full resource
        // name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
