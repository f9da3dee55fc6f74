/*
 * Holds a plan detail row made of an icon, a title and two included layouts, an ItemIconBinding on
 * the left and a TwoTextViewsBinding on the right, whose inner views are reached through those
 * bindings.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlanDetailBinding extends ViewDataBinding {
  public final ImageView icon;

  public final ItemIconBinding leftLayout;

  public final TextView titleText;

  public final TwoTextViewsBinding rightLayout;

  protected PlanDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, ItemIconBinding leftLayout, TextView titleText, TwoTextViewsBinding rightLayout) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.leftLayout = leftLayout;
    this.titleText = titleText;
    this.rightLayout = rightLayout;
  }
}
