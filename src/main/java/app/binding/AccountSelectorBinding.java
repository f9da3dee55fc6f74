/*
 * Wraps an included account-selector layout. bind looks up five child views under the given root
 * by ID, stops with an exception if any is absent, and passes them to the private constructor,
 * which only stores them. getRoot returns the same root passed to bind, and instances are built
 * only through bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmezo.mymaxis.R;

/**
 * View binding of the included account selector: the selected account row (label, number, arrow)
 * above the drop-down list of accounts.
 */
public final class AccountSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  public final ConstraintLayout constraintLayoutAccountSelector;
  public final RecyclerView elvAccountDropdown;
  public final ImageView ivArrow;
  public final TextView tvAccountLabel;
  public final TextView tvAccountNumber;

  private AccountSelectorBinding(View rootView, ConstraintLayout constraintLayoutAccountSelector,
      RecyclerView elvAccountDropdown, ImageView ivArrow, TextView tvAccountLabel, TextView tvAccountNumber) {
    this.rootView = rootView;
    this.constraintLayoutAccountSelector = constraintLayoutAccountSelector;
    this.elvAccountDropdown = elvAccountDropdown;
    this.ivArrow = ivArrow;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAccountNumber = tvAccountNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Each view is required; the exception names the first one missing. */
  @NonNull
  public static AccountSelectorBinding bind(@NonNull View rootView) {
    // The order of this array must match the casts at the return: index 0 is cast to
    // ConstraintLayout, 1 to RecyclerView, 2 to ImageView, and 3 and 4 to TextView. Reordering one
    // without the other throws ClassCastException.
    int[] ids = {R.id.constraint_layout_account_selector, R.id.elv_account_dropdown, R.id.iv_arrow,
        R.id.tv_account_label, R.id.tv_account_number};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The loop stops at the first missing ID. For example, if iv_arrow is absent, the message
      // carries its resource name and the two TextViews are never looked up.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    return new AccountSelectorBinding(rootView, (ConstraintLayout) views[0], (RecyclerView) views[1],
        (ImageView) views[2], (TextView) views[3], (TextView) views[4]);
  }
}
