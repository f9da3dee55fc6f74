/*
 * Holds typed references to the five views of the bill-due notification item layout. It also
 * offers two inflate helpers that build the binding from that layout. Callers inflate first and
 * then read the public fields, which the constructor sets once and never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public abstract class BillDueItemBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RoundedRelativeLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  /**
   * Stores the view references it receives. The parameter order differs from the field order, and
   * three of the parameters are TextViews, so a caller that swaps positions still compiles but
   * binds the wrong text views.
   */
  protected BillDueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView titleText, TextView subtitleText, TextView amountText,
      RoundedRelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static BillDueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, so most callers need only this
    // three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillDueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the bill-due item layout, attaching it to root only when
    // attachToRoot is true. The binding it returns is cast to this type, so a layout mapped to
    // another binding class would fail here with a ClassCastException.
    return (BillDueItemBinding)inflateInternal(inflater, R.layout.item_noti_centre_bill_due, root, attachToRoot, bindingComponent);
  }
}
