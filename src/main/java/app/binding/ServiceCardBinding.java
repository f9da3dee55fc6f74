/*
 * Declares the typed view fields of a service card layout and the factory that inflates it through
 * the data binding library. The protected constructor takes every view, including two nested
 * bindings for included layouts, and stores each one in a public final field. Subclasses call it
 * with the views found during binding. Both inflate overloads lead to
 * ViewDataBinding.inflateInternal with item_service_card; the three-argument overload uses the
 * default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Binding base class for layout: item_service_card.
 */
@SuppressWarnings("deprecation")
public abstract class ServiceCardBinding extends ViewDataBinding {

  protected ServiceCardBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView serviceIcon,
      ImageView badgeIcon, LinearLayout headerLayout, TextView titleText, TextView subtitleText, TextView descriptionText, TextView priceText,
      TextView dueText, TextView statusText, TextView amountText, TextView dateText, Group detailsGroup, LinearLayout usageContainer,
      CircularProgressBar primaryProgress, CircularProgressBar secondaryProgress, LinearLayout secondaryLayout, RelativeLayout cardLayout,
      Group secondaryGroup, ConstraintLayout topLayout,
      WheelLayoutBinding includedBinding, ConstraintLayout bottomLayout, RoamingBinding2 footerBinding, LinearLayout footerLayout,
      CardView cardView, LinearLayout containerLayout) {
    // localFieldCount sizes the base class's slots for observed fields.
    super(bindingComponent, root, localFieldCount);
    // Each parameter goes to the field of the same name. Many parameters share a type, so a caller
    // that swaps two of them still compiles but binds the wrong view.
    this.actionButton = actionButton;
    this.serviceIcon = serviceIcon;
    this.badgeIcon = badgeIcon;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.dueText = dueText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.detailsGroup = detailsGroup;
    this.usageContainer = usageContainer;
    this.primaryProgress = primaryProgress;
    this.secondaryProgress = secondaryProgress;
    this.secondaryLayout = secondaryLayout;
    this.cardLayout = cardLayout;
    this.secondaryGroup = secondaryGroup;
    this.topLayout = topLayout;
    this.includedBinding = includedBinding;
    this.bottomLayout = bottomLayout;
    this.footerBinding = footerBinding;
    this.footerLayout = footerLayout;
    this.cardView = cardView;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once, so toggling
   * it shows or hides several views together.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final LinearLayout usageContainer;

  @NonNull
  public final CircularProgressBar primaryProgress;

  @NonNull
  public final CircularProgressBar secondaryProgress;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final RelativeLayout cardLayout;

  /**
   * A second Group, toggling its own set of referenced views together.
   */
  @NonNull
  public final Group secondaryGroup;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Binding of an included layout, giving typed access to that layout's own views.
   */
  @NonNull
  public final WheelLayoutBinding includedBinding;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * A second nested binding, for another included layout.
   */
  @NonNull
  public final RoamingBinding2 footerBinding;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * root may be null, in which case the view is inflated without a parent.
   */
  @NonNull
  public static ServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning a concrete binding for this layout that extends
    // this class.
    return (ServiceCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_service_card, root, attachToRoot, component);
  }
}
