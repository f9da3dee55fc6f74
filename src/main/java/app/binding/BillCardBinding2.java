/*
 * Finds the four child views of a bill card (icon, amount, pay button, due date) under a
 * LinearLayout root and exposes the root through getRoot(). bind() checks each id in turn and
 * throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.selmezo.mymaxis.R;

public final class BillCardBinding2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final TextView tvBillDueDate;

  private BillCardBinding2(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView tvBillAmount, @NonNull Button btnPayNow, @NonNull TextView tvBillDueDate) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.tvBillAmount = tvBillAmount;
    this.btnPayNow = btnPayNow;
    this.tvBillDueDate = tvBillDueDate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillCardBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id pointing at the missing view for the
    // message below.
    missingId: {
      id = R.id.iv_bill_card_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_amount_due;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_card_pay;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvBillDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDueDate == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found. A root of the wrong type
      // therefore fails with ClassCastException rather than a missing-view error.
      return new BillCardBinding2((LinearLayout) rootView, iconView, tvBillAmount, btnPayNow,
          tvBillDueDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
