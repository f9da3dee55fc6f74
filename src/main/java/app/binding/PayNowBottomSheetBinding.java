/*
 * View binding for the pay-now bottom sheet layout. It holds references to the close control, four
 * pay buttons, an any-amount input, the amount texts, their containers and a progress bar. The
 * inflate overloads inflate R.layout.fragment_pay_now_bottom_sheet and pass the result to bind.
 * bind looks up every required view by ID and builds the binding only if all 20 are found.
 * Otherwise it throws with the resource name of the first missing ID. Instances can only be
 * created through bind, so every public field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmezo.mymaxis.R;

import androidx.viewbinding.ViewBindings;

public final class PayNowBottomSheetBinding  {

    /**
     * Held privately and exposed through getRoot; bind casts it to RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Typed as a TextView even though it acts as the close button.
     */
    public final TextView btnClose;

    public final Button btnDdPayAmountDue;

    public final Button btnPayAmountDue;

    public final Button btnPayAnyAmount;

    public final Button btnPayOverdueAmount;

    /**
     * Entry field for the amount next to the pay-any-amount button.
     */
    public final EditText etAnyAmount;

    /**
     * Looked up by the ID textView7, not by a tv_ name.
     */
    public final TextView tvHeading;

    public final TextView tvAmountDue;

    public final TextView tvAmountDueTitle;

    public final TextView tvAnyAmountTitle;

    public final TextView tvDdAmountDue;

    public final TextView tvDdAmountDueTitle;

    public final TextView tvOverdueAmount;

    public final TextView tvOverdueAmountTitle;

    public final LinearLayout vAmountDue;

    public final LinearLayout vAnyAmount;

    /**
     * The only container typed as a ConstraintLayout; the other amount containers are
     * LinearLayouts.
     */
    public final ConstraintLayout vDdAmountDue;

    public final LinearLayout vMainNormal;

    public final LinearLayout vOverdueAmount;

    /**
     * The only ProgressBar in the sheet.
     */
    public final ProgressBar vProgress;

    /**
     * Private, so bind is the only way to build an instance, and it passes only non-null views.
     */
    private PayNowBottomSheetBinding(RelativeLayout rootView, TextView btnClose,
            Button btnDdPayAmountDue, Button btnPayAmountDue, Button btnPayAnyAmount,
            Button btnPayOverdueAmount, EditText etAnyAmount, TextView tvHeading,
            TextView tvAmountDue, TextView tvAmountDueTitle, TextView tvAnyAmountTitle,
            TextView tvDdAmountDue, TextView tvDdAmountDueTitle, TextView tvOverdueAmount,
            TextView tvOverdueAmountTitle, LinearLayout vAmountDue, LinearLayout vAnyAmount,
            ConstraintLayout vDdAmountDue, LinearLayout vMainNormal,
            LinearLayout vOverdueAmount, ProgressBar vProgress) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnDdPayAmountDue = btnDdPayAmountDue;
        this.btnPayAmountDue = btnPayAmountDue;
        this.btnPayAnyAmount = btnPayAnyAmount;
        this.btnPayOverdueAmount = btnPayOverdueAmount;
        this.etAnyAmount = etAnyAmount;
        this.tvHeading = tvHeading;
        this.tvAmountDue = tvAmountDue;
        this.tvAmountDueTitle = tvAmountDueTitle;
        this.tvAnyAmountTitle = tvAnyAmountTitle;
        this.tvDdAmountDue = tvDdAmountDue;
        this.tvDdAmountDueTitle = tvDdAmountDueTitle;
        this.tvOverdueAmount = tvOverdueAmount;
        this.tvOverdueAmountTitle = tvOverdueAmountTitle;
        this.vAmountDue = vAmountDue;
        this.vAnyAmount = vAnyAmount;
        this.vDdAmountDue = vDdAmountDue;
        this.vMainNormal = vMainNormal;
        this.vOverdueAmount = vOverdueAmount;
        this.vProgress = vProgress;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PayNowBottomSheetBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    public static PayNowBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the layout gets the parent's LayoutParams
        // without being attached yet. It is attached manually below when asked.
        View root = inflater.inflate(com.selmezo.mymaxis.R.layout.fragment_pay_now_bottom_sheet, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    public static PayNowBottomSheetBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Each lookup stops at its first null with break missingId, which skips the constructor
        // and falls through to the throw below. For example, if btn_pay_amount_due is absent, id
        // still holds R.id.btn_pay_amount_due when the block exits.
        missingId: {
            id = R.id.btn_close;
            // findChildViewById searches the children of rootView. Each result is cast to the
            // expected type, so a view with the right ID but a different class throws
            // ClassCastException rather than reporting it as missing.
            TextView btnClose = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_dd_pay_amount_due;
            Button btnDdPayAmountDue = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnDdPayAmountDue == null) {
                break missingId;
            }

            id = R.id.btn_pay_amount_due;
            Button btnPayAmountDue = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnPayAmountDue == null) {
                break missingId;
            }

            id = R.id.btn_pay_any_amount;
            Button btnPayAnyAmount = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnPayAnyAmount == null) {
                break missingId;
            }

            id = R.id.btn_pay_overdue_amount;
            Button btnPayOverdueAmount = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnPayOverdueAmount == null) {
                break missingId;
            }

            id = R.id.et_any_amount;
            EditText etAnyAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etAnyAmount == null) {
                break missingId;
            }

            // The heading text is found under the ID textView7.
            id = R.id.textView7;
            TextView tvHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tv_amount_due;
            TextView tvAmountDue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmountDue == null) {
                break missingId;
            }

            id = R.id.tv_amount_due_title;
            TextView tvAmountDueTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmountDueTitle == null) {
                break missingId;
            }

            id = R.id.tv_any_amount_title;
            TextView tvAnyAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAnyAmountTitle == null) {
                break missingId;
            }

            id = R.id.tv_dd_amount_due;
            TextView tvDdAmountDue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDdAmountDue == null) {
                break missingId;
            }

            id = R.id.tv_dd_amount_due_title;
            TextView tvDdAmountDueTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDdAmountDueTitle == null) {
                break missingId;
            }

            id = R.id.tv_overdue_amount;
            TextView tvOverdueAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOverdueAmount == null) {
                break missingId;
            }

            id = R.id.tv_overdue_amount_title;
            TextView tvOverdueAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOverdueAmountTitle == null) {
                break missingId;
            }

            id = R.id.v_amount_due;
            LinearLayout vAmountDue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (vAmountDue == null) {
                break missingId;
            }

            id = R.id.v_any_amount;
            LinearLayout vAnyAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (vAnyAmount == null) {
                break missingId;
            }

            id = R.id.v_dd_amount_due;
            ConstraintLayout vDdAmountDue = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (vDdAmountDue == null) {
                break missingId;
            }

            id = R.id.v_main_normal;
            LinearLayout vMainNormal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (vMainNormal == null) {
                break missingId;
            }

            id = R.id.v_overdue_amount;
            LinearLayout vOverdueAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (vOverdueAmount == null) {
                break missingId;
            }

            id = R.id.v_progress;
            ProgressBar vProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (vProgress == null) {
                break missingId;
            }

            // Reached only when all 20 lookups succeed. The root must be a RelativeLayout for this
            // cast.
            return new PayNowBottomSheetBinding((RelativeLayout) rootView, btnClose,
                    btnDdPayAmountDue, btnPayAmountDue, btnPayAnyAmount, btnPayOverdueAmount,
                    etAnyAmount, tvHeading, tvAmountDue, tvAmountDueTitle, tvAnyAmountTitle,
                    tvDdAmountDue, tvDdAmountDueTitle, tvOverdueAmount, tvOverdueAmountTitle,
                    vAmountDue, vAnyAmount, vDdAmountDue, vMainNormal, vOverdueAmount, vProgress);
        }
        // getResourceName turns the stored numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
