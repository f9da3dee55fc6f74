/*
 * Holds the views of a pay-now bottom sheet: amount-due and overdue rows, an any-amount input with
 * a minimum-amount error text, saved card and payment method lists, a pay button, a progress bar,
 * and a scroll container. The constructor stores each reference once. The inflate helpers build
 * the binding from the sheet layout without a parent, so the caller must place the resulting root
 * view in its own container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public abstract class PayNowBottomSheetBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  /**
   * Pairs with layoutAnyAmountInput and tvMinimumAmountError, which hold the free-amount entry and
   * its validation message.
   */
  @NonNull
  public final EditText etAnyAmount;

  @NonNull
  public final LinearLayout layoutEight;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutAmountDue;

  @NonNull
  public final LinearLayout layoutSavedCard;

  @NonNull
  public final LinearLayout layoutAnyAmount;

  @NonNull
  public final LinearLayout layoutAnyAmountInput;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutOtherPaymentMethod;

  @NonNull
  public final LinearLayout layoutOverdueCharge;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Separate from rvSavedCard, so payment methods and saved cards are each shown and filled on
   * their own.
   */
  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final RecyclerView rvSavedCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMinimumAmountError;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvOverdueCharge;

  /**
   * The parameters follow neither the field order nor any grouping. Many LinearLayout and TextView
   * parameters are passed by position, so swapping two of the same type compiles but binds the
   * wrong view.
   */
  protected PayNowBottomSheetBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAnyAmount, LinearLayout layoutOverdueCharge, Button btnPayNow,
      LinearLayout layoutOtherPaymentMethod, LinearLayout layoutAmountDue, EditText etAnyAmount,
      ImageView ivArrow, RecyclerView rvPaymentMethod, RecyclerView rvSavedCard, TextView tvMinimumAmountError,
      TextView tvOverdueCharge, TextView tvAmountDue, LinearLayout layoutBottom, LinearLayout layoutAmount,
      RelativeLayout layoutContent, LinearLayout layoutAnyAmountInput, LinearLayout layoutEight,
      ProgressBar progressBar, LinearLayout layoutSavedCard, NestedScrollView scrollView) {
    // Only the component, root and field count go to the superclass. All twenty view references
    // are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAnyAmount = layoutAnyAmount;
    this.layoutOverdueCharge = layoutOverdueCharge;
    this.btnPayNow = btnPayNow;
    this.layoutOtherPaymentMethod = layoutOtherPaymentMethod;
    this.layoutAmountDue = layoutAmountDue;
    this.etAnyAmount = etAnyAmount;
    this.ivArrow = ivArrow;
    this.rvPaymentMethod = rvPaymentMethod;
    this.rvSavedCard = rvSavedCard;
    this.tvMinimumAmountError = tvMinimumAmountError;
    this.tvOverdueCharge = tvOverdueCharge;
    this.tvAmountDue = tvAmountDue;
    this.layoutBottom = layoutBottom;
    this.layoutAmount = layoutAmount;
    this.layoutContent = layoutContent;
    this.layoutAnyAmountInput = layoutAnyAmountInput;
    this.layoutEight = layoutEight;
    this.progressBar = progressBar;
    this.layoutSavedCard = layoutSavedCard;
    this.scrollView = scrollView;
  }

  @NonNull
  public static PayNowBottomSheetBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
    // Delegates with the default binding component, because the sheet takes no parent or attach
    // flag.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayNowBottomSheetBinding2 inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attaching. The root's layout parameters are therefore not
    // resolved against any parent, and the view stays detached until the caller adds it to a
    // container.
    return (PayNowBottomSheetBinding2)inflateInternal(layoutInflater, R.layout.fragment_pay_now_revamp_bottom_sheet, null, false, bindingComponent);
  }
}
