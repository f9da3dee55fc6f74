package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

/**
 * Base binding of one billing-account card (view_single_billing_info): account, amount, due date
 * and lines, with the pay and direct-debit buttons. OverdueAccountBinding supplies the views.
 */
public abstract class ViewSingleBillingInfoBinding extends ViewDataBinding {
  /** The direct-debit button. */
  @NonNull
  public final Button primaryButton;
  /** The pay button. */
  @NonNull
  public final Button secondaryButton;
  /** The overdue alert icon. */
  @NonNull
  public final ImageView iconLeft;
  /** The hotlink brand icon. */
  @NonNull
  public final ImageView iconRight;
  /** The open-detail arrow. */
  @NonNull
  public final AppCompatImageView infoIcon;
  /** The card, which is also the root. */
  @NonNull
  public final RoundedRelativeLayout cardLayout;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView amountView;
  @NonNull
  public final TextView dateView;
  /** The label listing the account's lines. */
  @NonNull
  public final TextView statusView;
  @NonNull
  public final LinearLayout arrowLayout;

  protected ViewSingleBillingInfoBinding(Object bindingComponent, View root, int localFieldCount,
      Button primaryButton, Button secondaryButton, ImageView iconLeft, ImageView iconRight,
      AppCompatImageView infoIcon, RoundedRelativeLayout cardLayout, TextView titleView,
      TextView amountView, TextView dateView, TextView statusView, LinearLayout arrowLayout) {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.infoIcon = infoIcon;
    this.cardLayout = cardLayout;
    this.titleView = titleView;
    this.amountView = amountView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.arrowLayout = arrowLayout;
  }

  @NonNull
  public static ViewSingleBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewSingleBillingInfoBinding>inflateInternal(inflater, R.layout.view_single_billing_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
